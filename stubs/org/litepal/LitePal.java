// Stand-in for the LitePal database library, which no registry serves: nothing here uses a
// database, so initialize does nothing.
package org.litepal;

import android.content.Context;

public class LitePal {

    /**
     * This body is empty, while LitePal's own initialize keeps the context for its later database
     * work.
     */
    public static void initialize(Context context) {
    }
}
