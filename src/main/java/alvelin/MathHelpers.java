/*
 * Static numeric helpers that the vector classes call for flooring, absolute values, maxima and
 * distances, plus powers, linear remapping, angle-to-offset conversion and 2D rotation.
 */
package alvelin;

import alvelin.vec.Vec2d;
import alvelin.vec.Vec3d;

public class MathHelpers
{
    public static final double FallSpeed = 0.00098;
    
    /**
     * Multiplies from 1 by n until the value reaches x, so nextPowerOf(10, 2) gives 16 and any x
     * of 1 or less gives 1; n must exceed 1 for the loop to end.
     */
    public static double nextPowerOf(double x, double n)
    {
        double i;
        for (i = 1; i < x; i *= n);
        return i;
    }
    
    public static int nextPowerOf(double x, int n)
    {
        int i;
        for (i = 1; i < x; i *= n);
        return i;
    }
    
    public static double squared(double x)
    { return x * x; }
    
    /**
     * Uses repeated multiplication, so a c of zero or below returns 1.0.
     */
    public static double pow(int c, double x)
    {
        double res = 1.0;
        for (int i = 0; i < c; ++i) res *= x;
        return res;
    }
    
    public static double distance3d(double x1, double y1, double z1, double x2, double y2, double z2)
    { return Math.sqrt(squared(x2 - x1) + squared(y2 - y1) + squared(z2 - z1)); }
    
    public static double distance2d(double x1, double y1, double x2, double y2)
    { return Math.sqrt(squared(x2 - x1) + squared(y2 - y1)); }
    
    /**
     * Linear remap: map(5, 0, 10, 0, 100) gives 50, and equal in_min and in_max divide by zero.
     */
    public static double map(double x, double in_min, double in_max, double out_min, double out_max)
    { return (x - in_min) * (out_max - out_min) / (in_max - in_min) + out_min; }
    
    public static Vec2d moveTowards2(double amount, double angle)
    { return new Vec2d(Math.sin(angle) * amount, Math.cos(angle) * amount); }
    
    /**
     * The sine of angles.y sets z, and its cosine scales the x/y split set by angles.x, so angles
     * (0, 0) give (0, amount, 0).
     */
    public static Vec3d moveTowards3(double amount, Vec2d angles)
    {
        Vec3d points = new Vec3d(0, 0, 0);
        points.z = Math.sin(angles.y) * amount;
        double m = Math.cos(angles.y);
        points.x = Math.sin(angles.x) * m * amount;
        m = Math.cos(angles.x) * m;
        points.y = m * amount;
        
        return points;
    }
    
    /**
     * Java's remainder keeps the sign of a, so adding b and taking the remainder again gives
     * mod(-3, 4) = 1 instead of -3.
     */
    public static double mod(double a, double b)
    { return ((a % b) + b) % b; }
    
    public static int mod(int a, int b)
    { return ((a % b) + b) % b; }
    
    /**
     * Casting truncates toward zero, so a negative non-integer steps down by one first: -2.5
     * becomes -3.5, then -3.
     */
    public static int floor(double a)
    {
        if ((int)a == a) return (int)a;
        if (a < 0) return (int)(a - 1);
        return (int)a;
    }
    
    public static double positive(double a)
    {
        if (a < 0) return -a;
        return a;
    }
    
    public static int positive(int a)
    {
        if (a < 0) return -a;
        return a;
    }
    
    /**
     * Rotates counterclockwise by angle in radians, so (1, 0) at pi/2 becomes about (0, 1).
     */
    public static Vec2d rotate2(Vec2d pos, double angle)
    {
        double s = Math.sin(angle);
        double c = Math.cos(angle);
        return new Vec2d(
                pos.x * c - pos.y * s,
                pos.x * s + pos.y * c 
        );
    }
    
    public static double biggest(double a, double b)
    {
        if (a > b) return a;
        return b;
    }
    
    public static double smallest(double a, double b)
    {
        if (a < b) return a;
        return b;
    }
}
