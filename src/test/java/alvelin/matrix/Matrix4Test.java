/*
 * Checks each Matrix4 builder by multiplying a fixed point and comparing the three components with
 * a 1e-5 tolerance.
 */
package alvelin.matrix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import alvelin.vec.Vec3d;
import org.junit.jupiter.api.Test;

class Matrix4Test
{
    private static void assertPoint(double x, double y, double z, Matrix4 mat, Vec3d point)
    {
        // The matrix comes first and the point second.
        Vec3d result = Matrix4.multiply(mat, point);
        assertEquals(x, result.x, 1e-5);
        assertEquals(y, result.y, 1e-5);
        assertEquals(z, result.z, 1e-5);
    }
    
    @Test
    void appliedToPoints()
    {
        Vec3d one = new Vec3d(1, 1, 1);
        assertPoint(2, 3, 4, Matrix4.translate(new Vec3d(1, 2, 3)), one);
        assertPoint(2, 3, 4, Matrix4.scale(new Vec3d(2, 3, 4)), one);
        // The angle is in degrees; turning (1, 0, 0) 90 degrees about z is expected to give (0,
        // -1, 0).
        assertPoint(0, -1, 0, Matrix4.rotate(90, new Vec3d(0, 0, 1)), new Vec3d(1, 0, 0));
        
        // The point is scaled first, then rotated, then translated, so the position is kept.
        Matrix4 transform = Matrix4.transform(new Vec3d(10, 0, 0), new Vec3d(0, 0, 90), new Vec3d(2, 2, 2));
        // Traced: (1, 0, 0) scaled by 2 is (2, 0, 0), rotated it is (0, -2, 0), and moved by 10 on
        // x it is (10, -2, 0).
        assertPoint(10, -2, 0, transform, new Vec3d(1, 0, 0));
        
        assertPoint(0.5, 1, 1, Matrix4.projection(2, 90, 1, 3), new Vec3d(1, 1, -2));
    }
}
