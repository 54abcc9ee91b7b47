/* Stand-in for the Huawei HMS tasks OnCompleteListener (not served by any registry): only the members this app calls. */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
