/*
 * Holds a key read from JSON (ckey, stime) plus two local-only values, a clock offset and
 * plainKey, and keeps one process-wide instance behind static accessors that lock on the class.
 */
package com.zenlavel.android.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
class VenusKey {

  @Expose @SerializedName("ckey") private String ckey;
  @Expose @SerializedName("stime") private long stime;
  // Milliseconds added to the local clock; it has no @Expose, so a Gson that skips unexposed
  // fields leaves it 0 until setDeltaTime runs.
  private long deltaTime;
  private String plainKey;
  private static VenusKey key;

  public static synchronized VenusKey getKey() {
    return key;
  }

  public static synchronized void setKey(VenusKey key) {
    VenusKey.key = key;
  }

  public String getCkey() {
    return ckey;
  }

  public long getStime() {
    return stime;
  }

  public void setDeltaTime(long deltaTime) {
    this.deltaTime = deltaTime;
  }

  public void setPlainKey(String plainKey) {
    this.plainKey = plainKey;
  }

  // Current time in seconds, shifted by the offset to the server clock.
  public long timestamp() {
    // Integer division truncates: 1,000,000,500 ms plus a delta of 2,000 gives 1,000,002 seconds.
    return (System.currentTimeMillis() + deltaTime) / 1000;
  }

  public String getPlainKey() {
    return plainKey;
  }
}
