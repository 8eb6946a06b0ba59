package alvelin.range;

/**
 * The size of a 3D grid of cells, mx by my by mz.
 */
public class Range3i
{
    public int mx, my, mz;
    
    public Range3i(int mx, int my, int mz)
    {
        this.mx = mx;
        this.my = my;
        this.mz = mz;
    }
}
