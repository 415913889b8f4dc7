/*
 * Base for binder client proxies that send Parcel transactions to a remote IBinder. A caller gets
 * a request from obtainRequest or obtainRequestHeader, which both start it with the interface
 * descriptor, writes its arguments, then hands it to a transact helper with a transaction code.
 * Each helper recycles the request in a finally block, so the caller must not touch it afterwards.
 * Helpers that return a reply pass its ownership to the caller, who must recycle it after reading.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface
{
    /**
     * version only selects a switch branch in asBinder and obtainRequestHeader, and every branch
     * there behaves the same.
     */
    public final int version;
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor, int version)
    {
        this.version = version;
        this.binder = binder;
        this.descriptor = descriptor;
    }


    /**
     * Synchronous call that returns the reply positioned after the exception header; a
     * RemoteException escapes undeclared through sneakyThrow.
     */
    public Parcel transactAndReadReply(final Parcel data, final int code)
    {
        try
        {
            final Parcel reply = Parcel.obtain();
            try
            {
                binder.transact(code, data, reply, 0);
                // readException rethrows an exception the remote side wrote into the reply, so a
                // remote failure is raised here instead of being returned as data.
                reply.readException();
                return reply;
            }
            catch (RuntimeException ex)
            {
                // The reply is recycled only on failure; on success it belongs to the caller.
                reply.recycle();
                throw ex;
            }
            finally
            {
                data.recycle();
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public Parcel obtainRequest()
    {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Synchronous call for transactions whose reply carries nothing beyond the exception header;
     * both parcels are recycled.
     */
    public void transactAndRecycle(final Parcel data, final int code)
    {
        try
        {
            final Parcel reply = Parcel.obtain();
            try
            {
                binder.transact(code, data, reply, 0);
                reply.readException();
            }
            finally
            {
                data.recycle();
                reply.recycle();
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * FLAG_ONEWAY returns without waiting for the remote side, so no reply parcel is passed and
     * remote exceptions are not reported back.
     */
    public void transactOneWay(final Parcel data, final int code) throws RemoteException {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        }
        finally
        {
            data.recycle();
        }
    }

    /**
     * Same flow as transactAndReadReply, but RemoteException is declared and thrown directly
     * instead of through sneakyThrow.
     */
    public Parcel transactChecked(final Parcel request, final int kode)
            throws RemoteException
    {
        final Parcel reply = Parcel.obtain();
        try
        {
            binder.transact(kode, request, reply, 0);
            reply.readException();
        }
        catch (RuntimeException ex)
        {
            reply.recycle();
            throw ex;
        }
        finally
        {
            request.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder()
    {
        switch (version) {
            case 0:
                return binder;

            case 1:
                return binder;

            case 2:
                return binder;

            default:
                return binder;
        }
    }

    public Parcel obtainRequestHeader()
    {
        switch (version) {
            case 1:
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken(descriptor);
                return request;

            default:
                Parcel request02 = Parcel.obtain();
                request02.writeInterfaceToken(descriptor);
                return request02;
        }
    }
    public void transactAndRecycleAll(final Parcel request, final int kommando)
    {
        try
        {
            final Parcel reply = Parcel.obtain();
            try
            {
                binder.transact(kommando, request, reply, 0);
                reply.readException();
            }
            finally
            {
                request.recycle();
                reply.recycle();
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    public Parcel transactAndReadReplyWrapped(final Parcel data, final int code)
    {
        try
        {

            final Parcel reply = Parcel.obtain();
            try
            {
                binder.transact(code, data, reply, 0 );
                reply.readException();
                return reply;
            }
            catch (RuntimeException ex)
            {
                reply.recycle();
                throw ex;
            }
            finally
            {
                data.recycle();
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including a checked RemoteException, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged;
        // callers write throw before the call only to satisfy the compiler, since this never
        // returns.
        throw (T) thrown;
    }
}
