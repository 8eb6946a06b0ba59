/*
 * Mutable 2D integer vector with component-wise arithmetic that returns new instances, conversion
 * to Vec2d and to 3D integer vectors, and BDF save/load as a two-element int array. getId and
 * fromId convert between coordinates and a flat index over a Range2i. Both wrap each axis with
 * mod, so any position maps to an index.
 */
package alvelin.vec;

import bdf.classes.IBdfClassManager;
import bdf.types.BdfObject;

import alvelin.MathHelpers;
import alvelin.range.Range2i;

public class Vec2i implements IBdfClassManager
{
    public int x, y;
    
    public Vec2i(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
    
    public double distance(Vec2i other)
    { return MathHelpers.distance2d(x, y, other.x, other.y); }
    
    public static double distance(Vec2i v1, Vec2i v2)
    { return v1.distance(v2); }
    
    /**
     * Wraps each axis with mod by range.mx and range.my, then returns x + y * range.mx: with mx 4
     * and my 3, (-1, 5) wraps to (3, 2) and gives 11.
     */
    public int getId(Range2i range)
    {
        int     x = MathHelpers.mod(this.x, range.mx),
                y = MathHelpers.mod(this.y, range.my);
        
        int     id = 0,
                m = 1;
        id += x;
        m *= range.mx;
        id += y * m;
        
        return id;
    }
    
    /**
     * Reverses getId: id 11 with mx 4 gives x 3, then (11 - 3) / 4 = 2, and y = 2 mod 3 = 2.
     * Subtracting x before dividing keeps the division exact for negative ids.
     */
    public static Vec2i fromId(Range2i range, int id)
    {
        int x = MathHelpers.mod(id, range.mx);
        id -= x;
        id /= range.mx;
        int y = MathHelpers.mod(id, range.my);
        
        return new Vec2i(x, y);
    }
    
    public boolean equal(Vec2i other)
    { if (x == other.x && y == other.y) return true; return false; }
    
    public Vec2i add(Vec2i other)
    { return new Vec2i(x + other.x, y + other.y); }
    
    public Vec2i subtract(Vec2i other)
    { return new Vec2i(x - other.x, y - other.y); }
    
    public Vec2i multiply(Vec2i other)
    { return new Vec2i(x * other.x, y * other.y); }
    
    /**
     * Integer division truncates toward zero, and a zero component throws ArithmeticException.
     */
    public Vec2i divide(Vec2i other)
    { return new Vec2i(x / other.x, y / other.y); }
    
    public Vec2i add(int v)
    { return new Vec2i(x + v, y + v); }
    
    public Vec2i subtract(int v)
    { return new Vec2i(x - v, y - v); }
    
    public Vec2i multiply(int v)
    { return new Vec2i(x * v, y * v); }
    
    public Vec2i divide(int v)
    { return new Vec2i(x / v, y / v); }
    
    public Vec2i copy()
    { return new Vec2i(x, y); }
    
    /**
     * Returns the largest absolute axis difference, widened to double.
     */
    public double squareDistance(Vec2i other)
    {
        int     dx = MathHelpers.positive(other.x - x),
                dy = MathHelpers.positive(other.y - y);
        
        return MathHelpers.biggest(dx, dy);
    }
    
    public Vec2d toDouble()
    { return new Vec2d(x, y); }
    
    // override
    
    @Override
    public void BdfClassLoad(BdfObject bdf)
    {
        int[] data = bdf.getIntegerArray();
        // Data whose length is not two leaves the current values in place.
        if (data.length != 2) return;
        
        x = data[0];
        y = data[1];
    }
    
    @Override
    public void BdfClassSave(BdfObject bdf)
    { bdf.setIntegerArray(new int[] {x, y}); }
    
    public Vec2i(BdfObject bdf)
    { BdfClassLoad(bdf); }
    
    public Vec3i xny()
    { return new Vec3i(x, 0, y); }
    
    public Vec3i xyn()
    { return new Vec3i(x, y, 0); }
    
    public Vec3i nxy()
    { return new Vec3i(0, x, y); }
    
    public Vec2i yx()
    { return new Vec2i(y, x); }
}
