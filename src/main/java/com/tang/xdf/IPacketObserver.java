/*
 * Wraps a native packet observer and its nested Packet record as Java objects, each holding a
 * native address and an ownership flag. An instance built by the public constructor owns its
 * native object and connects itself as a director, so the four onSend/onReceive callbacks can be
 * overridden in Java. Packet exposes a buffer pointer and a size that live in native memory.
 * Freeing happens at most once, through delete(), called either explicitly or from finalize(). The
 * ownership calls switch which side is responsible for that free.
 */
package com.tang.xdf;

public class IPacketObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPacketObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPacketObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it. The flag is cleared before the native
   * call, so a repeat call or a later finalize() cannot free twice. The address is zeroed in
   * either case, so later calls pass address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        xdfsdkJNI.delete_IPacketObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    xdfsdkJNI.IPacketObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    xdfsdkJNI.IPacketObserver_change_ownership(this, swigCPtr, true);
  }

  public static class Packet {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Packet(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Packet obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          xdfsdkJNI.delete_IPacketObserver_Packet(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setBuffer(SWIGTYPE_p_unsigned_char value) {
      xdfsdkJNI.IPacketObserver_Packet_buffer_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
    }

    public SWIGTYPE_p_unsigned_char getBuffer() {
      long cPtr = xdfsdkJNI.IPacketObserver_Packet_buffer_get(swigCPtr, this);
      // The wrapper is built with ownership false, so deleting the returned object never frees the
      // buffer; a zero native address comes back as null.
      return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }

    public void setSize(long value) {
      xdfsdkJNI.IPacketObserver_Packet_size_set(swigCPtr, this, value);
    }

    public long getSize() {
      return xdfsdkJNI.IPacketObserver_Packet_size_get(swigCPtr, this);
    }

    public Packet() {
      this(xdfsdkJNI.new_IPacketObserver_Packet(), true);
    }

  }

  public boolean onSendAudioPacket(Packet packet) {
    return xdfsdkJNI.IPacketObserver_onSendAudioPacket(swigCPtr, this, Packet.getCPtr(packet), packet);
  }

  public boolean onSendVideoPacket(Packet packet) {
    return xdfsdkJNI.IPacketObserver_onSendVideoPacket(swigCPtr, this, Packet.getCPtr(packet), packet);
  }

  public boolean onReceiveAudioPacket(Packet packet) {
    return xdfsdkJNI.IPacketObserver_onReceiveAudioPacket(swigCPtr, this, Packet.getCPtr(packet), packet);
  }

  public boolean onReceiveVideoPacket(Packet packet) {
    return xdfsdkJNI.IPacketObserver_onReceiveVideoPacket(swigCPtr, this, Packet.getCPtr(packet), packet);
  }

  public IPacketObserver() {
    this(xdfsdkJNI.new_IPacketObserver(), true);
    xdfsdkJNI.IPacketObserver_director_connect(this, swigCPtr, true, true);
  }

}
