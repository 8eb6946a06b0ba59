package bdf.classes;

import bdf.types.BdfObject;

/**
 * Implemented by each class that saves itself into a BdfObject and loads itself back.
 */
public interface IBdfClassManager
{
    void BdfClassLoad(BdfObject bdf);
    
    void BdfClassSave(BdfObject bdf);
}
