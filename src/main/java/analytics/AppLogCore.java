package analytics;

import com.bytedance.applog.InitConfig;

import java.util.ArrayList;
import java.util.List;

import logging.LogManager;

import org.json.JSONObject;

/**
 * Core of the analytics SDK: its config, its logger, and the monitor that collects HTTP results.
 */
public final class AppLogCore {
    public final InitConfig initConfig;
    public final LogManager logger = (LogManager) LogManager.get();
    /** Whether request headers are logged. */
    public boolean logHeaders;
    private final List<JSONObject> monitor = new ArrayList<>();

    public AppLogCore(InitConfig initConfig) {
        this.initConfig = initConfig;
        this.logHeaders = initConfig != null && initConfig.logEnable;
    }

    /** HTTP results recorded by AppLogUtils.reportHttpResult. */
    public List<JSONObject> getMonitor() {
        return monitor;
    }
}
