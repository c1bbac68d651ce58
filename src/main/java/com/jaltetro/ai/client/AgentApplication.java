/*
 * Boots the Spring Boot agent with scheduling turned on and supplies the scheduler that its
 * scheduled jobs run on.
 */
package com.jaltetro.ai.client;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

@SpringBootApplication
@EnableScheduling
public class AgentApplication {

    /**
     * One thread for each scheduled job: several reloaders block their thread while they wait for
     * a configuration.
     */
    private static final int SCHEDULED_JOBS = 12;

    public static void main(final String[] args) {
        SpringApplication.run(AgentApplication.class, args);
    }

    @Bean
    public ThreadPoolTaskScheduler taskScheduler() {
        // Replaces the default single-thread scheduler so that a job blocked while waiting for a
        // configuration does not hold up the others. Threads are named agent-scheduler-1,
        // agent-scheduler-2 and so on.
        final ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
        scheduler.setPoolSize(SCHEDULED_JOBS);
        scheduler.setThreadNamePrefix("agent-scheduler-");
        return scheduler;
    }
}
