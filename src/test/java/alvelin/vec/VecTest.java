/*
 * Checks the vector classes' arithmetic, type conversions, component-building constructors and the
 * cell ids within Range2i and Range3i. Each case compares against a hand-worked result, using
 * equal for whole vectors and assertEquals for single components.
 */
package alvelin.vec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alvelin.range.Range2i;
import alvelin.range.Range3i;
import org.junit.jupiter.api.Test;

class VecTest
{
    @Test
    void arithmetic()
    {
        Vec2d a = new Vec2d(1, 2);
        // Traced: (1, 2) + (3, 4) is (4, 6), minus 1 is (3, 5), times 2 is (6, 10), and divided by
        // (2, 4) is (3, 2.5).
        assertTrue(a.add(new Vec2d(3, 4)).subtract(1).multiply(2).divide(new Vec2d(2, 4)).equal(new Vec2d(3, 2.5)));
        assertEquals(5, new Vec2d(0, 0).squareDistance(new Vec2d(3, -5)));
        assertEquals(5, new Vec2d(3, 4).length());
        // (2, 3, 4) halved with integer division truncates 3 / 2 to 1, which gives (1, 1, 2).
        assertTrue(new Vec3i(1, 2, 3).add(new Vec3i(1, 1, 1)).divide(2).equal(new Vec3i(1, 1, 2)));
        assertEquals(4, new Vec3i(0, 0, 0).squareDistance(new Vec3i(1, -4, 2)));
        // The square root of 1 + 1 + 1 + 1 is 2.
        assertEquals(2, new Vec4d(1, 1, 1, 1).length());
    }
    
    @Test
    void conversions()
    {
        // toInt rounds down, so -0.5 becomes -1 and 1.5 becomes 1.
        assertTrue(new Vec2d(-0.5, 1.5).toInt().equal(new Vec2i(-1, 1)));
        Vec4i floored = new Vec4d(-0.5, 1.5, -2, 3.9).toInt();
        assertEquals(-1, floored.x);
        assertEquals(1, floored.y);
        assertEquals(-2, floored.z);
        // 3.9 rounds down to 3.
        assertEquals(3, floored.m);
        assertTrue(new Vec2i(3, -4).toDouble().equal(new Vec2d(3, -4)));
        Vec3d d = new Vec3i(1, 2, 3).toDouble();
        assertEquals(3, d.z);
        
        // xny moves y into z and sets y to 0.
        Vec3d xny = new Vec2d(1, 2).xny();
        assertEquals(1, xny.x);
        assertEquals(0, xny.y);
        assertEquals(2, xny.z);
        // xym puts m in the z slot.
        Vec3d xym = new Vec4d(1, 2, 3, 4).xym();
        assertEquals(4, xym.z);
        
        Vec4d expected = new Vec4d(1, 2, 3, 4);
        // Each constructor places its parts in order, so every mix of scalars and vectors gives
        // (1, 2, 3, 4).
        assertTrue(new Vec4d(new Vec3d(1, 2, 3), 4).equal(expected));
        assertTrue(new Vec4d(1, new Vec3d(2, 3, 4)).equal(expected));
        assertTrue(new Vec4d(new Vec2d(1, 2), new Vec2d(3, 4)).equal(expected));
        assertTrue(new Vec4d(new Vec2d(1, 2), 3, 4).equal(expected));
        assertTrue(new Vec4d(1, 2, new Vec2d(3, 4)).equal(expected));
        assertTrue(new Vec4d(1, new Vec2d(2, 3), 4).equal(expected));
    }
    
    @Test
    void cellIds()
    {
        Range2i range2 = new Range2i(4, 3);
        // The expected values fit a wrap of 5 mod 4 to 1 and -1 mod 3 to 2, with id 1 + 2 × 4 = 9.
        assertEquals(9, new Vec2i(5, -1).getId(range2));
        assertTrue(Vec2i.fromId(range2, 9).equal(new Vec2i(1, 2)));
        
        Range3i range3 = new Range3i(4, 3, 2);
        // The expected values fit -3 mod 4 = 1, y = 2 and -1 mod 2 = 1, with id 1 + 2 × 4 + 1 × 12
        // = 21.
        assertEquals(21, new Vec3i(-3, 2, -1).getId(range3));
        assertTrue(Vec3i.fromId(range3, 21).equal(new Vec3i(1, 2, 1)));
    }
}
