/*
 * Holds a 4x4 float matrix and builds identity, translation, axis rotation, scale, combined
 * transform and perspective projection matrices that callers multiply together or apply to Vec3d
 * points. Entries live in one 16-float array at index x * 4 + y, with the translation in entries
 * (3, 0..2). multiply(Matrix4, Vec3d) therefore treats points as row vectors on the left, so a
 * product A * B applies A first. The matrix saves and loads itself as a BDF float array.
 */
package alvelin.matrix;

import bdf.classes.IBdfClassManager;
import bdf.types.BdfObject;

import alvelin.vec.Vec3d;

public class Matrix4 implements IBdfClassManager
{
    public static final int SIZE = 4;

    /**
     * getArray returns this array itself, so writes made through it change this matrix.
     */
    private float[] elements;

    public Matrix4()
    { elements = new float[SIZE * SIZE]; }

    public float[] getArray()
    { return elements; }

    public static Matrix4 identity()
    {
        Matrix4 mat = new Matrix4();
        for (int i = 0; i < SIZE; ++i)
            for (int j = 0; j < SIZE; ++j)
                mat.set(i, j, i == j ? 1 : 0);
        return mat;
    }

    public static Matrix4 translate(Vec3d vec)
    { return translate(vec.x, vec.y, vec.z); }
    
    public static Matrix4 translate(double x, double y, double z)
    {
        Matrix4 result = identity();
        result.set(3, 0, x);
        result.set(3, 1, y);
        result.set(3, 2, z);
        return result;
    }

    /**
     * Takes angle in degrees and builds the rotation about axis (x, y, z) from cos, sin and 1 -
     * cos; the axis needs unit length, as the three axes passed by transform have.
     */
    public static Matrix4 rotate(double angle, double x, double y, double z)
    {
        Matrix4 result = identity();

        double angle_rad = Math.toRadians(angle);
        double sin = Math.sin(angle_rad);
        double cos = Math.cos(angle_rad);
        double icos = 1 - cos;
        result.set(0, 0, cos + x * x * icos);
        result.set(0, 1, x * y * icos - z * sin);
        result.set(0, 2, x * z * icos + y * sin);

        result.set(1, 0, y * x * icos + z * sin);
        result.set(1, 1, cos + y * y * icos);
        result.set(1, 2, y * z * icos - x * sin);

        result.set(2, 0, z * x * icos - y * sin);
        result.set(2, 1, z * y * icos + x * sin);
        result.set(2, 2, cos + z * z * icos);

        return result;
    }
    
    public static Matrix4 rotate(double angle, Vec3d axis)
    { return rotate(angle, axis.x, axis.y, axis.z); }

    public static Matrix4 scale(Vec3d vec)
    {
        Matrix4 result = identity();
        result.set(0, 0, vec.x);
        result.set(1, 1, vec.y);
        result.set(2, 2, vec.z);
        return result;
    }

    /**
     * Entry (i, j) is the sum of row i of mat1 times column j of mat2, so swapping the arguments
     * changes the result.
     */
    public static Matrix4 multiply(Matrix4 mat1, Matrix4 mat2)
    {
        Matrix4 result = new Matrix4();
        for (int i = 0; i < SIZE; ++i)
            for (int j = 0; j < SIZE; ++j)
                result.set(i, j, 
                    mat1.get(i, 0) * mat2.get(0, j) +
                    mat1.get(i, 1) * mat2.get(1, j) +
                    mat1.get(i, 2) * mat2.get(2, j) +
                    mat1.get(i, 3) * mat2.get(3, j)
                );
        return result;
    }

    /**
     * Treats vec as a point with w = 1: the row-3 entries add the translation, and the fourth
     * output component is not computed.
     */
    public static Vec3d multiply(Matrix4 mat, Vec3d vec)
    {
        Vec3d result = new Vec3d(0, 0, 0);
        result.x = mat.get(0, 0) * vec.x + mat.get(1, 0) * vec.y + mat.get(2, 0) * vec.z + mat.get(3, 0);
        result.y = mat.get(0, 1) * vec.x + mat.get(1, 1) * vec.y + mat.get(2, 1) * vec.z + mat.get(3, 1);
        result.z = mat.get(0, 2) * vec.x + mat.get(1, 2) * vec.y + mat.get(2, 2) * vec.z + mat.get(3, 2);
        return result;
    }

    /**
     * Under the row-vector convention the product scale * rotation * translation scales first,
     * then rotates about X, Y and Z in that order, then moves to position; the rotation angles are
     * in degrees.
     */
    public static Matrix4 transform(Vec3d position, Vec3d rotation, Vec3d scale)
    {
        Matrix4 scaleMatrix = scale(scale);
        Matrix4 translationMatrix = translate(position);
        Matrix4 rotationXMatrix = rotate(rotation.x, 1.0, 0.0, 0.0);
        Matrix4 rotationYMatrix = rotate(rotation.y, 0.0, 1.0, 0.0);
        Matrix4 rotationZMatrix = rotate(rotation.z, 0.0, 0.0, 1.0);
        Matrix4 rotationMatrix = multiply(rotationXMatrix, multiply(rotationYMatrix, rotationZMatrix));
        return multiply(scaleMatrix, multiply(rotationMatrix, translationMatrix));
    }

    /**
     * Builds a perspective projection with fov in degrees: fov 90 gives tan 1, so (1, 1) is 1 and
     * (0, 0) is 1 / aspect, while (2, 3) = -1 and (3, 3) = 0 feed depth into the fourth component.
     */
    public static Matrix4 projection(double aspect, double fov, double near, double far)
    {
        final double tan = Math.tan(Math.toRadians(fov / 2.0));
        final double diff = far - near;

        Matrix4 result = identity();
        result.set(0, 0, 1.0 / (aspect * tan));
        result.set(1, 1, 1.0 / tan);
        result.set(2, 2, -(far + near) / diff);
        result.set(3, 2, -(2.0 * far * near) / diff);
        result.set(2, 3, -1.0f);
        result.set(3, 3, 0.0f);

        return result;
    }

    /**
     * Narrows to float, so stored doubles lose precision.
     */
    public void set(int x, int y, double v)
    { set(x, y, (float)v); }
    
    public void set(int x, int y, float v)
    {
        int id = x * SIZE + y;
        elements[id] = v;
    }
    
    public double get(int x, int y)
    {
        int id = x * SIZE + y;
        return elements[id];
    }

    // override

    @Override
    public void BdfClassLoad(BdfObject bdf)
    {
        // A stored array of any length other than 16 is replaced by a fresh identity matrix.
        elements = bdf.getFloatArray();
        if (elements.length != SIZE * SIZE) elements = identity().elements;
    }

    @Override
    public void BdfClassSave(BdfObject bdf)
    { bdf.setFloatArray(elements); }

    /**
     * Bypasses the default constructor, so elements comes only from the loaded data or from the
     * identity fallback.
     */
    public Matrix4(BdfObject bdf)
    { BdfClassLoad(bdf); }
}
