/*
 * Checks that vectors and matrices round-trip through a BdfObject, and that a load from an empty
 * object or one of the wrong type or length leaves values unchanged or at their defaults. It also
 * checks the serialized bytes for each stored type and the text form at both indent levels.
 */
package bdf.types;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alvelin.matrix.Matrix4;
import alvelin.vec.Vec2d;
import alvelin.vec.Vec2i;
import alvelin.vec.Vec3i;
import alvelin.vec.Vec4d;
import bdf.data.BdfDatabase;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class BdfObjectTest
{
    @Test
    void saveAndLoad()
    {
        // The same BdfObject is used for every save, and each save replaces the array it holds.
        BdfObject bdf = new BdfObject();
        new Vec2d(1.5, -2).BdfClassSave(bdf);
        assertTrue(new Vec2d(bdf).equal(new Vec2d(1.5, -2)));
        new Vec2i(3, -4).BdfClassSave(bdf);
        assertTrue(new Vec2i(bdf).equal(new Vec2i(3, -4)));
        new Vec3i(1, 2, 3).BdfClassSave(bdf);
        assertTrue(new Vec3i(bdf).equal(new Vec3i(1, 2, 3)));
        new Vec4d(1, 2, 3, 4).BdfClassSave(bdf);
        assertTrue(new Vec4d(bdf).equal(new Vec4d(1, 2, 3, 4)));
        Matrix4.translate(1, 2, 3).BdfClassSave(bdf);
        // The translation's z offset of 3 is expected at get(3, 2).
        assertEquals(3, new Matrix4(bdf).get(3, 2));
    }
    
    @Test
    void loadWrongLengthOrNothing()
    {
        BdfObject bdf = new BdfObject();
        // An empty object gives empty arrays, so loads leave a zero vector and an identity matrix.
        assertTrue(new Vec2d(bdf).equal(new Vec2d(0, 0)));
        assertArrayEquals(Matrix4.identity().getArray(), new Matrix4(bdf).getArray());
        
        bdf.setDoubleArray(new double[] {1, 2, 3});
        Vec2d vec = new Vec2d(5, 6);
        // Three doubles do not match the two a Vec2d needs, so vec keeps (5, 6).
        vec.BdfClassLoad(bdf);
        assertTrue(vec.equal(new Vec2d(5, 6)));
        Vec3i ints = new Vec3i(7, 8, 9);
        // The object holds doubles, so getIntegerArray gives an empty array and ints stays
        // unchanged.
        ints.BdfClassLoad(bdf);
        assertTrue(ints.equal(new Vec3i(7, 8, 9)));
        
        bdf.setFloatArray(new float[] {1, 2, 3});
        // A float array is not what Matrix4 loads, so the identity matrix comes back.
        assertArrayEquals(Matrix4.identity().getArray(), new Matrix4(bdf).getArray());
        // setFloatArray replaced the doubles, so the double getter now gives an empty array.
        assertEquals(0, bdf.getDoubleArray().length);
    }
    
    @Test
    void serializeBytes()
    {
        BdfObject bdf = new BdfObject();
        BdfDatabase db = new BdfDatabase(bdf.serializeSeeker());
        // With nothing set, only the type byte 0 is written.
        assertEquals(1, bdf.serialize(db));
        assertArrayEquals(new byte[] {0}, db.getBytes());
        
        bdf.setIntegerArray(new int[] {1, -2});
        db = new BdfDatabase(bdf.serializeSeeker());
        assertEquals(9, bdf.serialize(db));
        // Type 1 is followed by big-endian ints: 1 is 00 00 00 01 and -2 is FF FF FF FE.
        assertArrayEquals(new byte[] {1, 0, 0, 0, 1, -1, -1, -1, -2}, db.getBytes());
        
        bdf.setFloatArray(new float[] {1});
        db = new BdfDatabase(bdf.serializeSeeker());
        assertEquals(5, bdf.serialize(db));
        // 1.0f has the IEEE 754 bits 0x3F800000.
        assertArrayEquals(new byte[] {2, 0x3F, (byte)0x80, 0, 0}, db.getBytes());
        
        bdf.setDoubleArray(new double[] {1});
        db = new BdfDatabase(bdf.serializeSeeker());
        assertEquals(9, bdf.serialize(db));
        // 1.0 as a double has the bits 0x3FF0000000000000.
        assertArrayEquals(new byte[] {3, 0x3F, (byte)0xF0, 0, 0, 0, 0, 0, 0}, db.getBytes());
    }
    
    private static String text(BdfObject bdf, int maxLevel) throws IOException
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The indent is a tab and the line breaker is a newline.
        bdf.serializeHumanReadable(output, new BdfIndent("\t", "\n"), maxLevel);
        return output.toString();
    }
    
    @Test
    void serializeText() throws IOException
    {
        BdfObject bdf = new BdfObject();
        // With nothing set, only the type name is written, with no brackets, whatever the level.
        assertEquals("undefined", text(bdf, 1));
        bdf.setIntegerArray(new int[] {1, 2, 3});
        // A maxLevel of 0 joins the items with ", " on one line.
        assertEquals("int[1, 2, 3]", text(bdf, 0));
        // At level 1 a break follows '[' and each item; each item is led by a tab, and the commas
        // carry no space.
        assertEquals("int[\n\t1,\n\t2,\n\t3\n]", text(bdf, 1));
        bdf.setDoubleArray(new double[] {0.5});
        assertEquals("double[0.5]", text(bdf, 0));
    }
}
