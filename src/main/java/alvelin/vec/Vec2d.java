/*
 * Mutable 2D double vector whose arithmetic returns new instances and leaves this one unchanged.
 * It converts to integer and 3D vectors and saves and loads itself as a two-element BDF double
 * array, with flooring and distance math taken from MathHelpers.
 */
package alvelin.vec;

import bdf.classes.IBdfClassManager;
import bdf.types.BdfObject;

import alvelin.MathHelpers;

public class Vec2d implements IBdfClassManager
{
    public double x, y;
    
    public Vec2d(double x, double y)
    {
        this.x = x;
        this.y = y;
    }
    
    public double distance(Vec2d other)
    { return MathHelpers.distance2d(x, y, other.x, other.y); }
    
    public static double distance(Vec2d v1, Vec2d v2)
    { return v1.distance(v2); }
    
    public double dot(Vec2d other)
    { return this.x * other.x + this.y * other.y; }
    
    public double length()
    { return Math.sqrt(x * x + y * y); }
    
    /**
     * A zero-length vector divides by zero and yields NaN components.
     */
    public Vec2d normalize()
    {
        double len = length();
        return divide(len);
    }
    
    /**
     * Compares exactly, so values that differ only by rounding count as unequal.
     */
    public boolean equal(Vec2d other)
    { if (x == other.x && y == other.y) return true; return false; }
    
    public Vec2d add(Vec2d other)
    { return new Vec2d(x + other.x, y + other.y); }
    
    public Vec2d subtract(Vec2d other)
    { return new Vec2d(x - other.x, y - other.y); }
    
    public Vec2d multiply(Vec2d other)
    { return new Vec2d(x * other.x, y * other.y); }
    
    public Vec2d divide(Vec2d other)
    { return new Vec2d(x / other.x, y / other.y); }
    
    public Vec2d add(double v)
    { return new Vec2d(x + v, y + v); }
    
    public Vec2d subtract(double v)
    { return new Vec2d(x - v, y - v); }
    
    public Vec2d multiply(double v)
    { return new Vec2d(x * v, y * v); }
    
    public Vec2d divide(double v)
    { return new Vec2d(x / v, y / v); }
    
    public Vec2d copy()
    { return new Vec2d(x, y); }
    
    /**
     * Returns the largest absolute axis difference rather than a squared length: from (0, 0) to
     * (3, -5) it gives 5.
     */
    public double squareDistance(Vec2d other)
    {
        double   dx = MathHelpers.positive(other.x - x),
                dy = MathHelpers.positive(other.y - y);
        
        return MathHelpers.biggest(dx, dy);
    }
    
    /**
     * Floors each axis, so (-0.5, 1.5) becomes (-1, 1) rather than the truncated (0, 1).
     */
    public Vec2i toInt()
    { return new Vec2i(MathHelpers.floor(x), MathHelpers.floor(y)); }
    
    // override
    
    @Override
    public void BdfClassLoad(BdfObject bdf)
    {
        double[] data = bdf.getDoubleArray();
        // Data of the wrong length leaves x and y as they were, which is (0, 0) when called from
        // the BdfObject constructor.
        if (data.length != 2) return;
        
        x = data[0];
        y = data[1];
    }
    
    @Override
    public void BdfClassSave(BdfObject bdf)
    { bdf.setDoubleArray(new double[] {x, y}); }
    
    public Vec2d(BdfObject bdf)
    { BdfClassLoad(bdf); }
    
    /**
     * Puts y in the third slot, with zero in the middle.
     */
    public Vec3d xny()
    { return new Vec3d(x, 0, y); }
    
    public Vec3d xyn()
    { return new Vec3d(x, y, 0); }
    
    public Vec3d nxy()
    { return new Vec3d(0, x, y); }
    
    public Vec2d yx()
    { return new Vec2d(y, x); }
}
