/*
 * Describes one server either by IP and port or by domain, together with a description, and adds
 * every instance it builds to the shared SERVERS list. The constants below are built during class
 * initialization, so SERVERS holds them in declaration order once the class has loaded.
 */
package com.ixnotia.utils;

import java.util.Vector;

public class ServerContainer {
    public final String serverIp;
    public final String serverPort;
    public final String serverDomain;
    public final String serverDes;

    public ServerContainer(String serverIp, String serverPort, String serverDes) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        this.serverDes = serverDes;
        // The IP/port constructor stores an empty domain, and the domain constructor stores an
        // empty IP and port, so the fields not given are never null.
        this.serverDomain = "";
        SERVERS.addElement(this);
    }

    public ServerContainer(String serverDomain, String serverDes) {
        this.serverIp = "";
        this.serverPort = "";
        this.serverDes = serverDes;
        this.serverDomain = serverDomain;
        SERVERS.addElement(this);
    }

    public String getServer() {
        return "http://" + serverIp + ":" + serverPort;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getServerPort() {
        return serverPort;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    @Override
    public String toString() {
        return "ServerContainer{" +
                "serverIp='" + serverIp + '\'' +
                ", serverPort='" + serverPort + '\'' +
                ", serverDes='" + serverDes + '\'' +
                '}';
    }

    /**
     * This must stay above the constants: static fields initialize in textual order, and each
     * constructor adds to SERVERS, which would still be null if it were declared later.
     */
    public static Vector<ServerContainer> SERVERS = new Vector<>();
    public static final ServerContainer IXNOTIA_VIDEO_SERVER = new ServerContainer("203.0.113.1", "55060", "示例甲音视频服务器");
    public static final ServerContainer YIJU_VIDEO_SERVER = new ServerContainer("203.0.113.2", "55060", "十堰示例乙音视频服务器");

    public static final ServerContainer IXNOTIA_APP_SERVER = new ServerContainer("203.0.113.3", "8099", "示例甲应用服务器");
    public static final ServerContainer IXNOTIA_HUAWEI_APP_SERVER = new ServerContainer("203.0.113.4", "8099", "示例甲华为测试服务器");
    public static final ServerContainer YIJU_APP_SERVER = new ServerContainer("203.0.113.5", "8099", "示例乙应用服务器");
    public static final ServerContainer ZY_APP_SERVER = new ServerContainer("203.0.113.6", "8099", "示例丙应用服务器");
    public static final ServerContainer SMART_TALK_APP_SERVER = new ServerContainer("203.0.113.7", "8099", "新加波示例丁应用服务器");
    public static final ServerContainer CHONGQING_JINKE_APP_SERVER = new ServerContainer("203.0.113.8", "8099", "重庆示例戊应用服务器");
}
