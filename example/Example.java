/*
 * Runs five independent jobs and prints each result: applies a scale, rotate and translate matrix
 * to a point, turns a grid cell into an id and back, saves a Vec2d and a Matrix4 into BdfObjects
 * and loads copies, and serializes an int array both as bytes and as indented text. No state is
 * shared between jobs. In the byte job the database must be sized by serializeSeeker before
 * serialize runs, because serialize copies its whole buffer into that fixed array.
 */
import alvelin.matrix.Matrix4;
import alvelin.range.Range2i;
import alvelin.vec.Vec2d;
import alvelin.vec.Vec2i;
import alvelin.vec.Vec3d;
import bdf.data.BdfDatabase;
import bdf.types.BdfIndent;
import bdf.types.BdfObject;

import java.util.Arrays;

/**
 * Plays the caller of the library: runs each job once and prints what it gives.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // Scaling (1, 0, 0) by 2 gives (2, 0, 0), the 90 degree turn about z gives (0, -2, 0), and
        // the x offset of 10 gives the (10, -2, 0) that Matrix4Test expects.
        Matrix4 move = Matrix4.transform(new Vec3d(10, 0, 0), new Vec3d(0, 0, 90), new Vec3d(2, 2, 2));
        Vec3d point = Matrix4.multiply(move, new Vec3d(1, 0, 0));
        System.out.println("point moved: " + point.x + ", " + point.y + ", " + point.z);
        
        Range2i range = new Range2i(4, 3);
        // VecTest expects id 9 for (5, -1) in a 4 by 3 range, and fromId gives back (1, 2), not
        // the original cell.
        int id = new Vec2i(5, -1).getId(range);
        Vec2i cell = Vec2i.fromId(range, id);
        System.out.println("cell (5, -1) id: " + id + ", back: " + cell.x + ", " + cell.y);
        
        BdfObject vecBdf = new BdfObject();
        new Vec2d(1.5, -2).BdfClassSave(vecBdf);
        Vec2d vec = new Vec2d(vecBdf);
        System.out.println("Vec2d loaded: " + vec.x + ", " + vec.y);
        
        BdfObject matBdf = new BdfObject();
        Matrix4.translate(1, 2, 3).BdfClassSave(matBdf);
        Matrix4 mat = new Matrix4(matBdf);
        System.out.println("Matrix4 loaded: " + Arrays.toString(mat.getArray()));
        
        BdfObject bdf = new BdfObject();
        bdf.setIntegerArray(new int[] {1, 2, 3});
        // For {1, 2, 3}, serializeSeeker gives 1 type byte plus 3 × 4 bytes, which is 13; a
        // smaller array would make the copy in setBytes throw.
        BdfDatabase db = new BdfDatabase(bdf.serializeSeeker());
        int count = bdf.serialize(db);
        System.out.println("bytes: " + count + " " + Arrays.toString(db.getBytes()));
        // A maxLevel of 1 puts each item on its own line after four spaces, between the brackets.
        bdf.serializeHumanReadable(System.out, new BdfIndent("    ", "\n"), 1);
        // serializeHumanReadable ends on the closing bracket with no line break, so one is added
        // here.
        System.out.println();
    }
}
