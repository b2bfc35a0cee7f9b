/*
 * Holds the permission name string for cloud-to-device messaging.
 */
package com.android.web_to_app;

public final class Manifest {
	public final static class permission {
		
		public final static String C2D_MESSAGE = "com.eatzy.thepizzaplace.permission.C2D_MESSAGE";
	}
}
