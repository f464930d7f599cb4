/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.welretro.aatc.model.entity;

public class QualityBrandClassification {
}
