package com.sellevan.smartmansuit.suitphotoeditor.Server;

import com.sellevan.smartmansuit.suitphotoeditor.model.DesignModelClass;

import java.util.List;

/**
 * Body of a design list response, read by Gson: {"designList":[{designId, designCategory, designImage}]}.
 */
public class ResponseDesign {

    List<DesignModelClass> designList;

    public List<DesignModelClass> getDesignList() {
        return designList;
    }
}
