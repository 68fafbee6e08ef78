// Stand-in for XUpdate's OnFileDownloadListener: the listener handed to a downloader (the app calls none of its members).
package com.xuexiang.xupdate.service;

public interface OnFileDownloadListener {
}
