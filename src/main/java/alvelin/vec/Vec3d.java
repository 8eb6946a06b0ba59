/*
 * A plain 3D vector of doubles with public, mutable fields.
 */
package alvelin.vec;

public class Vec3d
{
    public double x, y, z;
    
    public Vec3d(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
