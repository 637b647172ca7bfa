/*
 * Extends PhoneInfoList with indexed accessors for phone entries. Unlike IAddPageData and similar
 * classes, it passes cPtr to the parent without an upcast, so both levels hold the same address;
 * Count, ID, PhoneNumber and UserName each throw UnsupportedOperationException.
 */
package com.tang.meetingsdk;

public class IPhoneInfoList extends PhoneInfoList {
  private transient long swigCPtr;

  protected IPhoneInfoList(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPhoneInfoList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    throw new UnsupportedOperationException("Count has no native entry point");
  }

  public long ID(long arg0) {
    throw new UnsupportedOperationException("ID has no native entry point");
  }

  public String PhoneNumber(long arg0) {
    throw new UnsupportedOperationException("PhoneNumber has no native entry point");
  }

  public String UserName(long arg0) {
    throw new UnsupportedOperationException("UserName has no native entry point");
  }
}
