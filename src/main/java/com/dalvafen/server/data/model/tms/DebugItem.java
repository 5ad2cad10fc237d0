/*
 * Persistent debug log entry: terminal id, component, message text and the time it occurred.
 */
package com.dalvafen.server.data.model.tms;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class DebugItem {
	@Id
	@GeneratedValue
	private Long id;

	private Long entity;

	private String component;

	private String message;

	private Date occurred;
}
