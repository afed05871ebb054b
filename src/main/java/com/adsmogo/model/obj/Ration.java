/*
 * Mutable record of a key and a testmodel flag, filled field by field.
 */
package com.adsmogo.model.obj;

public class Ration {

	public String key;

	public boolean testmodel;
}
