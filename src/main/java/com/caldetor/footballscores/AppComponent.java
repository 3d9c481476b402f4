/*
 * Declares the application-wide singleton injection graph, built from AppModule and NetworkModule,
 * and lets callers open a user or monitor child graph by passing that child's module.
 */
package com.caldetor.footballscores;

import com.caldetor.footballscores.business.network.NetworkModule;
import com.caldetor.footballscores.presenters.monitor.MonitorComponent;
import com.caldetor.footballscores.presenters.monitor.MonitorModule;
import com.caldetor.footballscores.presenters.user.UserComponent;
import com.caldetor.footballscores.presenters.user.UserModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {
    UserComponent plus(UserModule userModule);
    MonitorComponent plus(MonitorModule monitorModule);
}
