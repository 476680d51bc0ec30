/*
 * An empty configuration type with no fields and no methods.
 */
package com.zerog.ia.designer.build;

public class BuildConfiguration {
}
