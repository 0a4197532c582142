package app.di2;

import callbacks.ApiCallback;
import callbacks.ErrorCallback;
import connectivity.NetworkListener;
import dialog.DialogCallback;
import media.MediaCallback;
import push.PushHandler;
import screen.ScreenListener;
import socket.SocketEventHandler;

/**
 * Keeps only a reference to the application component; the class declares no handler methods of
 * its own for the interfaces it implements.
 */
public final class ViewModelComponentImpl implements SocketEventHandler,
    ApiCallback, ErrorCallback, MediaCallback, NetworkListener, PushHandler,
    DialogCallback, ScreenListener {
  public final ApplicationComponent component;

  public ViewModelComponentImpl(ApplicationComponent component) {
    this.component = component;
  }
}
