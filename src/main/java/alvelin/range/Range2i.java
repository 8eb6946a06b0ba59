package alvelin.range;

/**
 * The size of a 2D grid of cells, mx by my.
 */
public class Range2i
{
    public int mx, my;
    
    public Range2i(int mx, int my)
    {
        this.mx = mx;
        this.my = my;
    }
}
