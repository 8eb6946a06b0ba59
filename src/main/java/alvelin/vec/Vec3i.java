/*
 * Mutable 3D integer vector with component-wise arithmetic that returns new instances, conversions
 * to Vec3d and to 2D projections, and BDF save/load as a three-element int array. getId and fromId
 * flatten a position into one index over a Range3i and back. Each axis is wrapped first, so
 * out-of-range coordinates repeat.
 */
package alvelin.vec;

import bdf.classes.IBdfClassManager;
import bdf.types.BdfObject;

import alvelin.MathHelpers;
import alvelin.range.Range3i;

public class Vec3i implements IBdfClassManager
{
    public int x, y, z;
    
    public Vec3i(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    /**
     * Appends z after the 2D components, while the next constructor puts x in front of them.
     */
    public Vec3i(Vec2i vec, int z)
    { this(vec.x, vec.y, z); }
    
    public Vec3i(int x, Vec2i vec)
    { this(x, vec.x, vec.y); }
    
    public double distance(Vec3i other)
    { return MathHelpers.distance3d(x, y, z, other.x, other.y, other.z); }
    
    public static double distance(Vec3i v1, Vec3i v2)
    { return v1.distance(v2); }
    
    /**
     * Wraps each axis by range.mx, range.my and range.mz, then builds x + y * mx + z * mx * my,
     * with m holding the running stride: with mx 4, my 3 and mz 2, (1, 2, 1) gives 1 + 8 + 12 =
     * 21.
     */
    public int getId(Range3i range)
    {
        int x, y, z;
        x = MathHelpers.mod(this.x, range.mx);
        y = MathHelpers.mod(this.y, range.my);
        z = MathHelpers.mod(this.z, range.mz);
    
        int     id = 0,
                m = 1;
        id += x;
        m *= range.mx;
        id += y * m;
        m *= range.my;
        id += z * m;
        
        return id;
    }
    
    /**
     * Takes the axes off in getId's order: 21 gives x 1, then 20 / 4 = 5 so y = 2, then (5 - 2) /
     * 3 = 1 so z = 1. Subtracting each remainder before dividing keeps the steps right for
     * negative ids, where -1 / 4 alone would truncate to 0.
     */
    public static Vec3i fromId(Range3i range, int id)
    {
        int x = MathHelpers.mod(id, range.mx);
        id -= x;
        id /= range.mx;
        int y = MathHelpers.mod(id, range.my);
        id -= y;
        id /= range.my;
        int z = MathHelpers.mod(id, range.mz);
        
        return new Vec3i(x, y, z);
    }
    
    public boolean equal(Vec3i other)
    { if (x == other.x && y == other.y && z == other.z) return true; return false; }
    
    public Vec3i add(Vec3i other)
    { return new Vec3i(x + other.x, y + other.y, z + other.z); }
    
    public Vec3i subtract(Vec3i other)
    { return new Vec3i(x - other.x, y - other.y, z - other.z); }
    
    public Vec3i multiply(Vec3i other)
    { return new Vec3i(x * other.x, y * other.y, z * other.z); }
    
    public Vec3i divide(Vec3i other)
    { return new Vec3i(x / other.x, y / other.y, z / other.z); }
    
    public Vec3i add(int v)
    { return new Vec3i(x + v, y + v, z + v); }
    
    public Vec3i subtract(int v)
    { return new Vec3i(x - v, y - v, z - v); }
    
    public Vec3i multiply(int v)
    { return new Vec3i(x * v, y * v, z * v); }
    
    public Vec3i divide(int v)
    { return new Vec3i(x / v, y / v, z / v); }
    
    public Vec3i copy()
    { return new Vec3i(x, y, z); }
    
    /**
     * Returns the largest absolute difference across x, y and z.
     */
    public int squareDistance(Vec3i other)
    {
        int     dx = MathHelpers.positive(other.x - x),
                dy = MathHelpers.positive(other.y - y),
                dz = MathHelpers.positive(other.z - z);
        return Math.max(dx, Math.max(dy, dz));
    }
    
    public Vec3d toDouble()
    { return new Vec3d(x, y, z); }
    
    // override
    
    @Override
    public void BdfClassLoad(BdfObject bdf)
    {
        int[] data = bdf.getIntegerArray();
        // Only an array of exactly three ints is taken; any other length leaves the fields as they
        // were.
        if (data.length != 3) return;
        
        x = data[0];
        y = data[1];
        z = data[2];
    }
    
    @Override
    public void BdfClassSave(BdfObject bdf)
    { bdf.setIntegerArray(new int[] {x, y, z}); }
    
    public Vec3i(BdfObject bdf)
    { BdfClassLoad(bdf); }
    
    public Vec2i xy()
    { return new Vec2i(x, y); }
    
    public Vec2i xz()
    { return new Vec2i(x, z); }
    
    public Vec2i yz()
    { return new Vec2i(y, z); }
}
