/*
 * Builds placeholder lists: rows of plain Object instances and numbered string titles. The
 * default-size helpers delegate to createObjects or createPrefixedTitles with a size of 10.
 */
package com.ixvavel.app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ammsMockDataUtils {

    public static List<List<Object>> createRows(int rows, int columns){

        List<List<Object>> ret = new ArrayList<>();
        // Each row gets its own list; zero or negative counts give empty lists because the loops
        // never run.
        for(int i=0; i<rows; ++i){
            ret.add(createObjects(columns));
        }
        return ret;
    }

    public static List<Object> createDefaultObjects(){

        return createObjects(10);
    }

    public static List<Object> createObjects(int size){
        List<Object> ret = new ArrayList<>();
        for(int i=0; i<size; ++i){
            ret.add(new Object());
        }

        return ret;

    }

    public static List<Object> createRandomObjects(int maxCount){
        // nextInt(maxCount) returns 0 to maxCount - 1, so maxCount 5 yields 0 to 4 objects; a
        // maxCount of zero or less makes nextInt throw IllegalArgumentException.
        int size = new Random().nextInt(maxCount);
        return createObjects(size);
    }

    public static List<String> createDefaultTitles(){
        return createTitles(10);
    }

    public static List<String> createTitlesWithPrefix(String prefix){
        return createPrefixedTitles(10, prefix);
    }

    public static List<String> createTitles(int size){
        return createPrefixedTitles(size, "title-");
    }

    public static List<String> createPrefixedTitles(int size, String prefix){
        List<String> ret = new ArrayList<>();
        for(int i=0; i<size; ++i){
            // Each title is the prefix followed by its index, so createTitles(3) gives title-0,
            // title-1, title-2; a null prefix yields null0, null1 and so on.
            ret.add(prefix+i);
        }

        return ret;

    }
}
