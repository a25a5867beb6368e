/*
 * Exception naming the index of an unpaired UTF-16 surrogate and the input length.
 */
package com.google.protobuf;

public final class z1_2 extends IllegalArgumentException {
  public z1_2(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
