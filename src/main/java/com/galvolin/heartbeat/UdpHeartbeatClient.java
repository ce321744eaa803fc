/*
 * Keeps a UDP heartbeat going for one user. start binds a socket on local port 9505 and starts a
 * thread that receives and logs datagrams. It also starts a CheckAntiTimer that sends the user id
 * to the heartbeat server's port 9505 at a configured interval. Sends run on a fixed thread pool
 * and share the receiving socket. stop clears running, the packet and the socket and cancels the
 * timer; the volatile fields make those changes visible to the receive thread and the pool tasks.
 * A non-null socket marks the client as started.
 */
package com.galvolin.heartbeat;

import android.content.Context;

import com.galvolin.utils.Debug;
import com.galvolin.utils.ServerConfig;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UdpHeartbeatClient {

    private volatile DatagramSocket socket;
    private volatile DatagramPacket packet;
    /**
     * Backs the receive packet, so incoming data beyond 1024 bytes is cut off.
     */
    private byte[] buffer = new byte[1024];
    private ExecutorService executor;
    private Thread receiveThread;
    private volatile boolean running = false;
    private CheckAntiTimer timer;
    private Context context;

    public UdpHeartbeatClient(Context context) {
        this.context = context;
        int count = Runtime.getRuntime().availableProcessors();
        // The pool has five threads per available processor, for example 20 on a four-core device.
        executor = Executors.newFixedThreadPool(5 * count);
    }

    private void receiveLoop() {
        while (running) {
            // stop() nulls the packet, then the socket, from another thread, so each pass works on
            // its own copies, read in the other order.
            DatagramSocket socket = this.socket;
            DatagramPacket packet = this.packet;
            try {
                if (socket != null && packet != null)
                    socket.receive(packet);
                Debug.d("UDPSocket", "receive packet success...");
            } catch (IOException e) {
                Debug.e("UDPSocket", "UDP数据包接收失败！线程停止");
                // A receive error shuts the whole client down, unless stop() has already closed
                // this socket; a client started again since then keeps its new socket.
                if (socket == this.socket)
                    this.stop();
                e.printStackTrace();
                break;
            }
            // stop() nulls packet and socket, so the packet can be missing on this pass.
            if (packet == null || packet.getLength() == 0) {
                Debug.e("UDPSocket", "无法接收UDP数据或者接收到的UDP数据为空");
                continue;
            }
            // Only the received length of the buffer is decoded, not the whole 1024 bytes.
            String strReceive = new String(packet.getData(), 0, packet.getLength()) + " from " + packet.getAddress().getHostAddress();
            strReceive += ":" + packet.getPort();
            Debug.d("UDPSocket", strReceive);
            if (packet != null) {
                // receive() shrinks the packet length to the last datagram's size, so the length
                // is reset to the full buffer before the next receive.
                packet.setLength(buffer.length);
            }
        }
    }

    private void startClient(final String userId) {
        receiveThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Debug.d("UDPSocket", "clientThread is running...");
                receiveLoop();
            }
        });
        // Set before the thread starts, so receiveLoop does not see false and return at once.
        running = true;
        receiveThread.start();

        startHeartbeatTimer(userId);
    }

    private void startHeartbeatTimer(final String userId) {
        timer = new CheckAntiTimer();
        timer.setListener(new CheckAntiTimer.TimerListener() {
            @Override
            public void onSchedule() {
                Debug.d("UDPSocket", "timer is onSchedule...");
                sendHeartbeat(userId);
            }
        });

        // The first heartbeat goes out at once, then one follows every getHeartbeatTime() seconds,
        // converted to milliseconds.
        timer.schedule(0, ServerConfig.getHeartbeatTime() * 1000);
    }

    public void stop() {
        running = false;
        packet = null;
        if (receiveThread != null) {
            receiveThread.interrupt();
        }

        if (socket != null) {
            socket.close();
            socket = null;
        }

        if (timer != null) {
            // The timer object is kept after stopping; the next start creates a fresh one.
            timer.stop();
        }
    }

    public void start(String userId) {
        // Already started: a second start does nothing, even with a different user id.
        if (socket != null) return;

        try {
            // If the port is in use, SocketException is only printed and socket stays null, so a
            // later start can try again.
            socket = new DatagramSocket(9505);
            // stop nulls the packet, so a restart builds a new one over the same buffer.
            if (packet == null)
                packet = new DatagramPacket(buffer, buffer.length);

            startClient(userId);
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    public void sendHeartbeat(final String userId){
        // Each heartbeat is a separate pool task, so name lookup and sending never hold up the
        // timer thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    InetAddress netAddress = InetAddress.getByName("heartbeat.sdk-server.example");
                    DatagramPacket packet = new DatagramPacket(userId.getBytes(), userId.length(), netAddress, 9505);
                    // stop() nulls the socket, so a heartbeat still queued then is dropped.
                    DatagramSocket socket = UdpHeartbeatClient.this.socket;
                    if (socket == null)
                        return;
                    socket.send(packet);
                    Debug.d("UDPSocket", "数据发送成功");
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
