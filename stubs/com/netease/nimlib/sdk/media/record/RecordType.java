// Stand-in for NIM's RecordType: the format asked for when recording a voice clip.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
