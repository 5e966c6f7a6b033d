/*
 * Starts the stock center as a standalone Dubbo server. All four service implementations share one
 * in-memory StockRepository, so a write through one service is at once visible through the others.
 * There is no registry, so callers must connect to the host and port directly. The main thread
 * blocks in await() until the process ends.
 */
package com.jalnelix.stockcenter.server;

import com.jalnelix.stockcenter.client.service.StockOrderService;
import com.jalnelix.stockcenter.client.service.StockReadService;
import com.jalnelix.stockcenter.client.service.StockSyncService;
import com.jalnelix.stockcenter.client.service.StockWriteService;
import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;

/**
 * 库存中心启动类：不用注册中心，以 Dubbo 协议在 20880 端口提供四个库存服务，调用方直连
 */
public class StockCenterMain {
    public static void main(String[] args) {
        StockRepository repository = new StockRepository();
        ApplicationConfig application = new ApplicationConfig("stockcenter");
        // Turns off Dubbo's QoS command port, so only the service port is opened.
        application.setQosEnable(false);
        DubboBootstrap.getInstance()
                .application(application)
                .registry(new RegistryConfig(RegistryConfig.NO_AVAILABLE))
                .protocol(new ProtocolConfig("dubbo", 20880))
                .service(service(StockWriteService.class, new StockWriteServiceImpl(repository)))
                .service(service(StockReadService.class, new StockReadServiceImpl(repository)))
                .service(service(StockOrderService.class, new StockOrderServiceImpl(repository)))
                .service(service(StockSyncService.class, new StockSyncServiceImpl(repository)))
                .start()
                .await();
    }

    /**
     * Binds one implementation to the interface it is exported under, with no other settings.
     */
    private static <T> ServiceConfig<T> service(Class<T> type, T ref) {
        ServiceConfig<T> service = new ServiceConfig<>();
        service.setInterface(type);
        service.setRef(ref);
        return service;
    }
}
