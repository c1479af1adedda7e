/*
 * Defines an activity that inherits all its behavior from Capacitor's BridgeActivity, adding none.
 */
package app.obnonex.couple;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
