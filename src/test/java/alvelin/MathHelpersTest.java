/*
 * Checks the MathHelpers scalar functions and the angle-based moves and rotation against
 * hand-worked values, using a 1e-9 tolerance for the trigonometric results.
 */
package alvelin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import alvelin.vec.Vec2d;
import alvelin.vec.Vec3d;
import org.junit.jupiter.api.Test;

class MathHelpersTest
{
    @Test
    void scalarHelpers()
    {
        assertEquals(8, MathHelpers.nextPowerOf(5, 2));
        assertEquals(8.0, MathHelpers.nextPowerOf(5.0, 2.0));
        // Here the exponent comes first and the base second: 2 to the power 3 is 8.
        assertEquals(8.0, MathHelpers.pow(3, 2.0));
        // The expected result is non-negative, unlike Java's % which gives -1 for -1 % 4.
        assertEquals(3, MathHelpers.mod(-1, 4));
        assertEquals(2.5, MathHelpers.mod(-1.5, 4.0));
        // The result rounds toward negative infinity: -1.5 gives -2, where an int cast would give
        // -1.
        assertEquals(-2, MathHelpers.floor(-1.5));
        assertEquals(-2, MathHelpers.floor(-2.0));
        assertEquals(1, MathHelpers.floor(1.5));
        // Maps 5 from the span 0 to 10 onto 0 to 100, halfway, so 50.
        assertEquals(50.0, MathHelpers.map(5, 0, 10, 0, 100));
    }
    
    @Test
    void moveAndRotateByAngle()
    {
        // An angle of π/2 is expected to put the whole distance on x, with y at 0.
        Vec2d moved = MathHelpers.moveTowards2(2, Math.PI / 2);
        assertEquals(2, moved.x, 1e-9);
        assertEquals(0, moved.y, 1e-9);
        
        Vec3d moved3 = MathHelpers.moveTowards3(2, new Vec2d(0, Math.PI / 2));
        assertEquals(0, moved3.x, 1e-9);
        assertEquals(0, moved3.y, 1e-9);
        assertEquals(2, moved3.z, 1e-9);
        
        // Turning (1, 0) by π/2 is expected to give (0, 1).
        Vec2d rotated = MathHelpers.rotate2(new Vec2d(1, 0), Math.PI / 2);
        assertEquals(0, rotated.x, 1e-9);
        assertEquals(1, rotated.y, 1e-9);
    }
}
