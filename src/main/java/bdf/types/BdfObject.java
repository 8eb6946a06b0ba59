package bdf.types;

import bdf.data.IBdfDatabase;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one value at a time; each set replaces it. A get of another type than the one held, or
 * of nothing, gives an empty array of its type.
 */
public class BdfObject implements IBdfType
{
    private static final String[] TYPE_NAMES = {"undefined", "int", "float", "double"};
    
    private Object object = null;
    
    public void setIntegerArray(int[] value)
    { object = value; }
    
    public void setFloatArray(float[] value)
    { object = value; }
    
    public void setDoubleArray(double[] value)
    { object = value; }
    
    public int[] getIntegerArray()
    { return object instanceof int[] value ? value : new int[0]; }
    
    public float[] getFloatArray()
    { return object instanceof float[] value ? value : new float[0]; }
    
    public double[] getDoubleArray()
    { return object instanceof double[] value ? value : new double[0]; }
    
    /**
     * 0 when nothing is set, then 1 int, 2 float and 3 double array.
     */
    private byte getType()
    {
        if (object instanceof int[]) return 1;
        if (object instanceof float[]) return 2;
        if (object instanceof double[]) return 3;
        return 0;
    }
    
    private List<String> getItems()
    {
        List<String> items = new ArrayList<>();
        for (int v : getIntegerArray()) items.add(String.valueOf(v));
        for (float v : getFloatArray()) items.add(String.valueOf(v));
        for (double v : getDoubleArray()) items.add(String.valueOf(v));
        return items;
    }
    
    // override
    
    /**
     * Writes the type byte, then each item big-endian.
     */
    @Override
    public int serialize(IBdfDatabase db)
    {
        ByteBuffer buffer = ByteBuffer.allocate(serializeSeeker());
        buffer.put(getType());
        for (int v : getIntegerArray()) buffer.putInt(v);
        for (float v : getFloatArray()) buffer.putFloat(v);
        for (double v : getDoubleArray()) buffer.putDouble(v);
        db.setBytes(0, buffer.array());
        return buffer.capacity();
    }
    
    @Override
    public int serializeSeeker()
    { return 1 + getIntegerArray().length * Integer.BYTES + getFloatArray().length * Float.BYTES + getDoubleArray().length * Double.BYTES; }
    
    /**
     * With maxLevel above 0 each item stands on a line of its own, led by the indent.
     */
    @Override
    public void serializeHumanReadable(OutputStream output, BdfIndent indent, int maxLevel) throws IOException
    {
        byte type = getType();
        StringBuilder text = new StringBuilder(TYPE_NAMES[type]);
        if (type != 0)
        {
            boolean lines = maxLevel > 0;
            List<String> items = getItems();
            text.append('[');
            if (lines) text.append(indent.breaker);
            for (int i = 0; i < items.size(); ++i)
            {
                if (lines) text.append(indent.indent);
                text.append(items.get(i));
                if (i < items.size() - 1) text.append(lines ? "," : ", ");
                if (lines) text.append(indent.breaker);
            }
            text.append(']');
        }
        output.write(text.toString().getBytes(StandardCharsets.UTF_8));
    }
}
