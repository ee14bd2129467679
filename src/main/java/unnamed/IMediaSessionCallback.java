/*
 * Binder interface extending IInterface that declares thirteen callback methods. Each returns void
 * and may throw RemoteException, since a cross-process call can fail. Their arguments are ints,
 * Bundles, Lists and, in one case, a boolean, so only types that a Bundle or a List can carry
 * across the process boundary reach these methods.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMediaSessionCallback extends IInterface {
  void a() throws RemoteException;

  void B(int seekPosition, Bundle extras) throws RemoteException;

  void c(int rating) throws RemoteException;

  void c0(Bundle extras, int seekPosition, boolean isPlaying) throws RemoteException;

  void d(int keyCode, int keyEvent, int packageName) throws RemoteException;

  void D(int mediaController, Bundle extras, Bundle dataSource) throws RemoteException;

  void E0(int mediaController, Bundle dataSource) throws RemoteException;

  void G(int mediaController, Bundle dataSource, Bundle chapterIndex) throws RemoteException;

  void M(int seekPosition, Bundle dataSource) throws RemoteException;

  void y(int rating, Bundle percent) throws RemoteException;

  void m(List commands, int sessionItem) throws RemoteException;

  void q0(List items, int sessionItem) throws RemoteException;

  void q(int mediaController, Bundle sessionItem) throws RemoteException;
}
