package alvelin.vec;

public class Vec4i
{
    /**
     * The fourth component is named m, as in Vec4d.
     */
    public int  x,
                y,
                z,
                m;
    
    public Vec4i(int x, int y, int z, int m)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.m = m;
    }
}
