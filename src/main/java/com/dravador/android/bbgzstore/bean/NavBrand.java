/*
 * Groups brands under one name, each Brand exposing public fields; both classes are Serializable
 * so a whole group can travel as one object.
 */
package com.dravador.android.bbgzstore.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NavBrand implements Serializable {

    public String name;
    public ArrayList<Brand> list;

    public static class Brand implements Serializable {

        public String full_name;
        public String id;
        public String initial;
        public String mtitle;
        public String name;
        public String logo;
    }
}
