/*
 * Declares the serialization methods this package's types implement: serialize into an
 * IBdfDatabase, serializeSeeker, and indented human-readable stream output.
 */
package bdf.types;

import bdf.data.IBdfDatabase;

import java.io.IOException;
import java.io.OutputStream;

interface IBdfType
{
    int serialize(IBdfDatabase db);
    
    int serializeSeeker();
    
    void serializeHumanReadable(OutputStream output, BdfIndent indent, int maxLevel) throws IOException;
}
