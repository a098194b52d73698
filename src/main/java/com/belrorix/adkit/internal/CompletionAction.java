/*
 * An action with no argument and no result; callers decide when run happens.
 */
package com.belrorix.adkit.internal;

public interface CompletionAction {

    void run();
}
