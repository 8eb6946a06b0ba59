/*
 * Fixed-size byte store; setBytes throws when the bytes run past the end of the array.
 */
package bdf.data;

public class BdfDatabase implements IBdfDatabase
{
    private byte[] database;
    
    public BdfDatabase(int size)
    { database = new byte[size]; }
    
    /**
     * Gives the backing array itself, so later writes show through.
     */
    public byte[] getBytes()
    { return database; }
    
    // override
    
    @Override
    public void setBytes(int pos, byte[] bytes)
    { System.arraycopy(bytes, 0, database, pos, bytes.length); }
}
