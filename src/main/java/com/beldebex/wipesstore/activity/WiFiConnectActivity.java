/*
 * Runs one Bluetooth flow. initData checks for an adapter and the runtime permissions. startScan
 * then fills the shared devices list from bonded devices and from discovery broadcasts. Taps on a
 * row's buttons connect, disconnect or send through the single socket field. connect publishes the
 * socket only once it is linked, closeSocket clears it, and onDestroy stops discovery, drops the
 * receiver and closes the link.
 */
package com.beldebex.wipesstore.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.WifiConnectRecycleAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Lists nearby Bluetooth devices, connects to one over a serial (SPP) socket and sends it the WiFi
 * name and password typed above the list.
 */
public class WiFiConnectActivity extends BaseActivity {
    /**
     * Service UUID passed to createRfcommSocketToServiceRecord; the remote side must offer a
     * record under this same UUID or connect fails.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Shared by the permission request and the enable-Bluetooth activity request; the two results
     * arrive through different callbacks, so the same value doesn't clash.
     */
    private static final int BLUETOOTH_REQ_CODE = 0;

    EditText wifiConnectName;
    EditText wifiConnectPassword;
    RecyclerView wifiConnectRecycle;

    WifiConnectRecycleAdapter wifiConnectRecycleAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place with clear, addAll and add and
     * never reassigned, so the adapter keeps seeing the same list.
     */
    List<BluetoothDevice> devices = new ArrayList<>();
    BluetoothAdapter bluetoothAdapter;
    /**
     * The one open link, or null; it is set only after connect succeeds and nulled by closeSocket,
     * so click handling still checks isConnected at tap time.
     */
    BluetoothSocket socket;
    /**
     * Lets onDestroy unregister only if startScan got far enough to register; unregistering a
     * receiver that was never registered throws.
     */
    private boolean receiverRegistered;

    /**
     * Adds each device discovery finds, and redraws the list when a link comes up or goes down so
     * the rows show their state.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // contains uses BluetoothDevice equality, which compares addresses, so a device
            // already listed, such as a bonded one that discovery reports again, is not added
            // twice.
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction()) && device != null && !devices.contains(device)) {
                devices.add(device);
            }
            wifiConnectRecycleAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected int intiLayout() {
        return R.layout.activity_wifi_connect;
    }

    @Override
    protected void initView() {
        setTitle("WiFi连接");
        wifiConnectName = findViewById(R.id.wifi_connect_name);
        wifiConnectPassword = findViewById(R.id.wifi_connect_password);
        wifiConnectRecycle = findViewById(R.id.wifi_connect_recycle);
        wifiConnectRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The receiver and startScan both call notifyDataSetChanged on this adapter, so it must
        // exist before any scan starts.
        wifiConnectRecycleAdapter = new WifiConnectRecycleAdapter(R.layout.wifi_connect_recycle_item, devices);
        wifiConnectRecycle.setAdapter(wifiConnectRecycleAdapter);
    }

    @Override
    public void initData() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter nothing further runs: no scan and no receiver, so receiverRegistered
        // stays false and onDestroy skips the adapter calls.
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "当前设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }
        // Android 12 (VERSION_CODES.S) and later need the scan and connect permissions; earlier
        // versions need fine location to get discovery results.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Asks for the whole set if any one is missing; the scan then starts from
                // onRequestPermissionsResult instead of here.
                ActivityCompat.requestPermissions(this, permissions, BLUETOOTH_REQ_CODE);
                return;
            }
        }
        startScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BLUETOOTH_REQ_CODE) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请开启蓝牙权限", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            startScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A declined enable request, meaning any other result code, starts nothing and leaves the
        // list as it is.
        if (requestCode == BLUETOOTH_REQ_CODE && resultCode == RESULT_OK) {
            startScan();
        }
    }

    /**
     * Shows the paired devices at once and adds the others as discovery finds them. With Bluetooth
     * off it only asks the user to turn it on.
     */
    private void startScan() {
        if (!bluetoothAdapter.isEnabled()) {
            // onActivityResult scans again once the user has turned Bluetooth on.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), BLUETOOTH_REQ_CODE);
            return;
        }
        // Clearing first means a rescan shows the bonded devices again and drops earlier discovery
        // finds until they are reported anew.
        devices.clear();
        devices.addAll(bluetoothAdapter.getBondedDevices());
        wifiConnectRecycleAdapter.notifyDataSetChanged();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, filter);
        receiverRegistered = true;
        bluetoothAdapter.startDiscovery();
    }

    @Override
    protected void initListener() {
        wifiConnectRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BluetoothDevice device = devices.get(position);
            // linked is true only when the open socket is still connected and belongs to this
            // row's device, so the connect button acts as a per-row toggle.
            boolean linked = socket != null && socket.isConnected() && socket.getRemoteDevice().equals(device);
            switch (view.getId()) {
                case R.id.wifi_connect_recycle_item_connect:
                    if (linked) {
                        closeSocket();
                    } else {
                        connect(device);
                    }
                    break;
                case R.id.wifi_connect_recycle_item_send:
                    if (!linked) {
                        Toast.makeText(this, "请先连接设备", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the name is required; an empty password is sent as an empty string.
                    if (wifiConnectName.getText().toString().equals("")) {
                        Toast.makeText(this, "请输入WiFi名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HashMap<String, String> wifi = new HashMap<>();
                    wifi.put("ssid", wifiConnectName.getText().toString());
                    wifi.put("password", wifiConnectPassword.getText().toString());
                    try {
                        // Gson turns the map into one JSON object with ssid and password keys. For
                        // example, name Home with an empty password gives ssid Home and password
                        // as an empty string. getBytes uses the platform charset, which is UTF-8
                        // on Android.
                        socket.getOutputStream().write(new Gson().toJson(wifi).getBytes());
                        Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Toast.makeText(this, "发送失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
    }

    /**
     * Connecting blocks, so it runs off the main thread; discovery is stopped first because it
     * slows the connection down.
     */
    private void connect(BluetoothDevice device) {
        closeSocket();
        bluetoothAdapter.cancelDiscovery();
        new Thread(() -> {
            try {
                // Both createRfcommSocketToServiceRecord and connect may throw IOException, which
                // the catch below reports without touching socket.
                BluetoothSocket newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                newSocket.connect();
                // socket is assigned only after connect returns, so during the attempt linked
                // stays false for every row.
                socket = newSocket;
                runOnUiThread(() -> {
                    Toast.makeText(this, "连接成功", Toast.LENGTH_SHORT).show();
                    wifiConnectRecycleAdapter.notifyDataSetChanged();
                });
            } catch (IOException e) {
                runOnUiThread(() -> Toast.makeText(this, "连接失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                // A close failure is only logged; socket is still set to null afterwards, so the
                // row reads as unlinked either way.
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
            wifiConnectRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            // Discovery runs in the system beyond this activity unless cancelled, so it is stopped
            // before the receiver is removed.
            bluetoothAdapter.cancelDiscovery();
            unregisterReceiver(receiver);
        }
        closeSocket();
    }
}
