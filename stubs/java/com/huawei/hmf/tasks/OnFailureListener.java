// Stand-in for Huawei HMF tasks (OnFailureListener), written for this app, with only the members the app calls.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
