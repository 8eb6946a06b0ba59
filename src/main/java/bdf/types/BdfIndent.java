package bdf.types;

public class BdfIndent
{
    /**
     * indent leads an item once for each level it is nested in, and breaker ends a line.
     */
    public String   indent,
                    breaker;
    
    public BdfIndent(String indent, String breaker)
    {
        this.indent = indent;
        this.breaker = breaker;
    }
}
