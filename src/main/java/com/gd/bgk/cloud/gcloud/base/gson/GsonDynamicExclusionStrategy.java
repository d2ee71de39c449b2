package com.gd.bgk.cloud.gcloud.base.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class GsonDynamicExclusionStrategy implements ExclusionStrategy {

    private Class<?>[] clazzs;
    private String[] fileds;

    public GsonDynamicExclusionStrategy(Class<?>... clazzs){
        this.clazzs = clazzs;
    }

    public GsonDynamicExclusionStrategy(String... fileds) {
        this.fileds = fileds;
    }

    public GsonDynamicExclusionStrategy(Class<?>[] clazzs, String[] fileds) {
        this.clazzs = clazzs;
        this.fileds = fileds;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        if (clazzs == null)
            return false;
        if (clazzs != null && clazzs.length > 0){
            for (int i = 0; i < clazzs.length;i ++){
                if (aClass.getName().equals(clazzs[i].getName())){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        if (fieldAttributes == null)
            return false;
        if (fileds != null && fileds.length > 0){
            for (String filed:
                 fileds) {
                if (fieldAttributes.getName().equals(filed))
                    return true;
            }
        }
        return false;
    }
}
