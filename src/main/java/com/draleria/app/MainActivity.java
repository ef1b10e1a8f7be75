/*
 * An activity that adds nothing to Capacitor's BridgeActivity and inherits all its behavior
 * unchanged.
 */
package com.draleria.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
