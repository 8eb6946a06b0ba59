package bdf.data;

/**
 * The byte store that a BDF value is serialized into.
 */
public interface IBdfDatabase
{
    void setBytes(int pos, byte[] bytes);
}
