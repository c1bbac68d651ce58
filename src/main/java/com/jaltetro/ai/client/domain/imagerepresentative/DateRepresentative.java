package com.jaltetro.ai.client.domain.imagerepresentative;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DateRepresentative {
    private LocalDateTime dateToRefresh;
}
