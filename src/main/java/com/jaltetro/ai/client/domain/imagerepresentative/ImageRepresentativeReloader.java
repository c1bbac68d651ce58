/*
 * Scheduled job that feeds the view-name provider: it waits until configuration is available,
 * pulls the latest list and reload flag from the loader, hands them to the provider and then runs
 * the provider's reload.
 */
package com.jaltetro.ai.client.domain.imagerepresentative;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.ImageRepresentativeLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.DependsOn;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@DependsOn("configurationReloader")
public class ImageRepresentativeReloader {

  private static final Logger log = LoggerFactory.getLogger(ImageRepresentativeReloader.class);
  private final ImageRepresentativeLoader imageRepresentativeLoader;
  private final ImageRepresentativeProvider imageRepresentativeProvider;
  private final ConfigurationProvider configuration;

  /**
   * First run comes 1000 ms after start; later runs wait the configured delay after the previous
   * run ends, on the taskScheduler.
   */
  @Scheduled(fixedDelayString = "${app.interval.pattern-reload-ms}", initialDelayString = "1000", scheduler = "taskScheduler")
  public void reload() {
    try {
      while (true) {
        var config = configuration.getConfiguration();
        if (config.isPresent()) {
          var result = imageRepresentativeLoader.reload();
          // When the loader returns nothing, the provider keeps its previous list and flag but
          // still reloads.
          if (result.isPresent()) {
            imageRepresentativeProvider.setListImageRepresentative(result.get().getListOfViewName());
            imageRepresentativeProvider.setShouldReload(result.get().isShouldReload());
          }
          imageRepresentativeProvider.reload();

          break;
        } else {
          // Retries every ten seconds while configuration is missing, holding the scheduler thread
          // until it appears.
          Thread.sleep(10 * 1000L);
        }
      }
    } catch (Exception e) {
      // Only the message is logged; the next scheduled run tries again.
      log.error(e.getMessage());
    }

  }

  public ImageRepresentativeReloader(final ImageRepresentativeLoader imageRepresentativeLoader,
    final ImageRepresentativeProvider imageRepresentativeProvider, final ConfigurationProvider configuration) {
    this.imageRepresentativeLoader = imageRepresentativeLoader;
    this.imageRepresentativeProvider = imageRepresentativeProvider;
    this.configuration = configuration;
  }


}
