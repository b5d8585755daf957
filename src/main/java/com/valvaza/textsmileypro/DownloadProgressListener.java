package com.valvaza.textsmileypro;

public interface DownloadProgressListener extends PageChangeHost {
}
