/*
 * Mutable 4D double vector whose fourth component is m. It offers component-wise arithmetic that
 * returns new instances, length, dot product and normalization, flooring into Vec4i, and
 * projections to 3D and 2D vectors. The mixed constructors fill x, y, z and m from Vec2d or Vec3d
 * pieces and scalars in the order written, and each one passes to the four-scalar constructor. It
 * saves and loads itself as a four-element BDF double array.
 */
package alvelin.vec;

import bdf.classes.IBdfClassManager;
import bdf.types.BdfObject;

import alvelin.MathHelpers;

public class Vec4d implements IBdfClassManager
{
    public double   x,
                    y,
                    z,
                    m;
    
    public Vec4d(Vec3d vec, double m)
    { this(vec.x, vec.y, vec.z, m); }
    
    public Vec4d(double x, Vec3d vec)
    { this(x, vec.x, vec.y, vec.z); }
    
    /**
     * vec1 fills x and y, and vec2 fills z and m.
     */
    public Vec4d(Vec2d vec1, Vec2d vec2)
    { this(vec1.x, vec1.y, vec2.x, vec2.y); }
    
    public Vec4d(Vec2d vec, double z, double m)
    { this(vec.x, vec.y, z, m); }
    
    public Vec4d(double x, double y, Vec2d vec)
    { this(x, y, vec.x, vec.y); }

    public Vec4d(double x, Vec2d vec, double m)
    { this(x, vec.x, vec.y, m); }
    
    public Vec4d(double x, double y, double z, double m)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.m = m;
    }
    
    /**
     * Euclidean distance over all four components, including m.
     */
    public double distance(Vec4d other)
    { return Math.sqrt(MathHelpers.squared(x - other.x) + MathHelpers.squared(y - other.y) + MathHelpers.squared(z - other.z) + MathHelpers.squared(m - other.m)); }
    
    public double dot(Vec4d other)
    { return this.x * other.x + this.y * other.y + this.z * other.z + this.m * other.m; }
    
    public double length()
    { return Math.sqrt(x * x + y * y + z * z + m * m); }
    
    /**
     * Dividing by a zero length produces NaN components.
     */
    public Vec4d normalize()
    {
        double len = length();
        return divide(len);
    }
    
    public static double distance(Vec4d v1, Vec4d v2)
    { return v1.distance(v2); }
    
    public boolean equal(Vec4d other)
    { if (x == other.x && y == other.y && z == other.z && m == other.m) return true; return false; }
    
    public Vec4d add(Vec4d other)
    { return new Vec4d(x + other.x, y + other.y, z + other.z, m + other.m); }
    
    public Vec4d subtract(Vec4d other)
    { return new Vec4d(x - other.x, y - other.y, z - other.z, m - other.m); }
    
    public Vec4d multiply(Vec4d other)
    { return new Vec4d(x * other.x, y * other.y, z * other.z, m * other.m); }
    
    public Vec4d divide(Vec4d other)
    { return new Vec4d(x / other.x, y / other.y, z / other.z, m / other.m); }
    
    public Vec4d add(double v)
    { return new Vec4d(x + v, y + v, z + v, m + v); }
    
    public Vec4d subtract(double v)
    { return new Vec4d(x - v, y - v, z - v, m - v); }
    
    public Vec4d multiply(double v)
    { return new Vec4d(x * v, y * v, z * v, m * v); }
    
    public Vec4d divide(double v)
    { return new Vec4d(x / v, y / v, z / v, m / v); }
    
    public Vec4d copy()
    { return new Vec4d(x, y, z, m); }

    /**
     * Returns the largest absolute difference over the four components: from (0, 0, 0, 0) to (1,
     * -7, 2, 3) it gives 7.
     */
    public double squareDistance(Vec4d other)
    {
        double  dx = MathHelpers.positive(other.x - x),
                dy = MathHelpers.positive(other.y - y),
                dz = MathHelpers.positive(other.z - z),
                dm = MathHelpers.positive(other.m - m);
        return Math.max(Math.max(dx, dy), Math.max(dz, dm));
    }

    /**
     * Floors each component, so -0.1 becomes -1, not 0.
     */
    public Vec4i toInt()
    { return new Vec4i(MathHelpers.floor(x), MathHelpers.floor(y), MathHelpers.floor(z), MathHelpers.floor(m)); }
    
    // override
    
    @Override
    public void BdfClassLoad(BdfObject bdf)
    {
        double[] data = bdf.getDoubleArray();
        // Any length other than four leaves every component unchanged, which is all zero when
        // called from the BdfObject constructor.
        if (data.length != 4) return;
        
        x = data[0];
        y = data[1];
        z = data[2];
        m = data[3];
    }
    
    @Override
    public void BdfClassSave(BdfObject bdf)
    { bdf.setDoubleArray(new double[] {x, y, z, m}); }
    
    public Vec4d(BdfObject bdf)
    { BdfClassLoad(bdf); }
    
    public Vec3d xyz()
    { return new Vec3d(x, y, z); }
    
    /**
     * Drops z and puts m in the third slot.
     */
    public Vec3d xym()
    { return new Vec3d(x, y, m); }
    
    public Vec3d xzm()
    { return new Vec3d(x, z, m); }
    
    public Vec3d yzm()
    { return new Vec3d(y, z, m); }
    
    public Vec2d xy()
    { return new Vec2d(x, y); }
    
    public Vec2d xz()
    { return new Vec2d(x, z); }
    
    public Vec2d yz()
    { return new Vec2d(y, z); }
}
