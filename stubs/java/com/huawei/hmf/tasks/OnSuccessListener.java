// Stand-in for Huawei HMF tasks (OnSuccessListener), written for this app, with only the members the app calls.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
