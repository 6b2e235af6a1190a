/* Stand-in for the Geetest SDK's com.geetest.gt3unbindsdk.Bind.GT3Toast (service not rebuilt, no registry serves it): only the member this app calls. */
package com.geetest.gt3unbindsdk.Bind;

import android.content.Context;
import android.widget.Toast;

/** 极验的提示. */
public class GT3Toast {
    public static void show(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
