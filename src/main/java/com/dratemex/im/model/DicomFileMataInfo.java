/*
 * Holds one DICOM object's header attributes as plain strings. There is one field per attribute,
 * and the comment above each field gives its group,element tag. Setters store whatever they
 * receive, null included, and getters return it unchanged. Numeric, date, time and multi-valued
 * attributes therefore reach callers as raw text that they must parse themselves. No field depends
 * on another and no call order is required: any subset may be filled, and the rest stay null.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * DICOM实体类
 */
public class DicomFileMataInfo implements Serializable{

	/**
	 * Pinned explicitly so Java serialization does not derive one from the class shape. Adding a
	 * String field later still lets older serialized instances be read, with the new field left
	 * null.
	 */
	private static final long serialVersionUID = 1L;

	//0002,0000 
	private String GroupLength;
	//0008,0005 
	private String SpecificCharacterSet;
	//0008,0008 
	private String ImageType;
	//0008,0012 
	private String InstanceCreationDate;
	//0008,0013
	private String InstanceCreationTime;
	//0008,0016 
	private String SOPClassUID;
	//0008,0018 
	private String SOPInstanceUID;
	//0008,0020 
	private String StudyDate;
	//0008,0021 
	private String SeriesDate;
	//0008,0022 
	private String AcquisitionDate;
	//0008,0023 
	private String ContentDate;
	//0008,0030 
	private String StudyTime;
	//0008,0031 
	private String SeriesTime;
	//0008,0032 
	private String AcquisitionTime;
	//0008,0033 
	private String ContentTime;
	//0008,0050 
	private String AccessionNumber;
	/**
	 * Holds the DICOM Modality attribute, tag (0008,0060), a short code such as CT or MR.
	 */
	private String Modality;
	//0008,0070 
	private String Manufacturer;
	//0008,0080 
	private String InstitutionName;
	//0008,0090 
	private String ReferringPhysicianName;
	//0008,1010 
	private String StationName;
	//0008,1030 
	private String StudyDescription;
	//0008,103E 
	private String SeriesDescription;
	//0008,1050 
	private String PerformingPhysicianName;
	//0008,1060 
	private String NameOfPhysiciansReadingStudy;
	//0008,1070 
	private String OperatorsName;
	//0008,1090
	private String ManufacturerModelName;
	//0010,0010 
	private String PatientName;
	//0010,0020 
	private String PatientID;
	//0010,0030 
	private String PatientBirthDate;
	//0010,0040 
	private String PatientSex;
	//0010,1000
	private String OtherPatientIDs;
	//0010,1010
	private String PatientAge;
	//0010,21B0
	private String AdditionalPatientHistory;
	//0018,0022 
	private String ScanOptions;
	//0018,0050 
	private String SliceThickness;
	//0018,0060 
	private String KVP;
	//0018,0088 
	private String SpacingBetweenSlices;
	//0018,0090 
	private String DataCollectionDiameter;
	//0018,1020 
	private String SoftwareVersions;
	//0018,1030 
	private String ProtocolName;
	//0018,1100 
	private String ReconstructionDiameter;
	//0018,1110 
	private String DistanceSourceToDetector;
	//0018,1111 
	private String DistanceSourceToPatient;
	//0018,1120 
	private String GantryDetectorTilt;
	//0018,1130 
	private String TableHeight;
	//0018,1140 
	private String RotationDirection;
	//0018,1150 
	private String ExposureTime;
	//0018,1151 
	private String XRayTubeCurrent;
	//0018,1152 
	private String Exposure;
	//0018,1160 
	private String FilterType;
	//0018,1170 
	private String GeneratorPower;
	//0018,1190 
	private String FocalSpots;
	//0018,1210 
	private String ConvolutionKernel;
	//0018,5100 
	private String PatientPosition;
	//0020,000D 
	private String StudyInstanceUID;
	//0020,000E
	private String SeriesInstanceUID;
	//0020,0010
	private String StudyID;
	//0020,0011 
	private String SeriesNumber;
	//0020,0012 
	private String AcquisitionNumber;
	//0020,0013 
	private String InstanceNumber;
	//0020,0032 
	private String ImagePositionPatient;
	//0020,0037
	private String ImageOrientationPatient;
	//0020,0052 
	private String FrameOfReferenceUID;
	//0020,1040 
	private String PositionReferenceIndicator;
	//0020,1041 
	private String SliceLocation;
	//0028,0002 
	private String SamplesPerPixel;
	//0028,0004 
	private String PhotometricInterpretation;
	//0028,0010 
	private String Rows;
	//0028,0011 
	private String Columns;
	//0028,0030 
	private String PixelSpacing;
	//0028,0100 
	private String BitsAllocated;
	//0028,0101 
	private String BitsStored;
	//0028,0102
	private String HighBit;
	//0028,0103 
	private String PixelRepresentation;
	//0028,0120 
	private String PixelPaddingValue;
	//0028,1050 
	private String WindowCenter;
	//0028,1051 
	private String WindowWidth;
	//0028,1052
	private String RescaleIntercept;
	//0028,1053 
	private String RescaleSlope;
	//0028,1054
	private String RescaleType;
	//0040,0244
	private String PerformedProcedureStepStartDate;
	//0040,0245 
	private String PerformedProcedureStepStartTime;
	//0040,0253 
	private String PerformedProcedureStepID;	
	/**
	 * The fields keep the DICOM keyword spelling with a capital first letter, but JavaBeans
	 * property names come from the accessors. So getGroupLength yields groupLength, while
	 * getSOPClassUID, getKVP and getXRayTubeCurrent keep their capitals because their second
	 * letter is also upper case.
	 */
	public String getGroupLength() {
		return GroupLength;
	}
	/**
	 * In DICOM, group length is a byte count of the file meta group. Here it is only text and is
	 * never used to size or check anything.
	 */
	public void setGroupLength(String groupLength) {
		GroupLength = groupLength;
	}
	/**
	 * Stored as given. Nothing in this class uses it to reinterpret PatientName or the other text
	 * fields.
	 */
	public String getSpecificCharacterSet() {
		return SpecificCharacterSet;
	}
	public void setSpecificCharacterSet(String specificCharacterSet) {
		SpecificCharacterSet = specificCharacterSet;
	}
	/**
	 * DICOM gives ImageType several values, such as ORIGINAL and PRIMARY. They all share this one
	 * String, so the separator is whatever the caller of the setter supplied.
	 */
	public String getImageType() {
		return ImageType;
	}
	public void setImageType(String imageType) {
		ImageType = imageType;
	}
	/**
	 * DICOM dates are eight digits, year then month then day. The time fields use hours, minutes
	 * and seconds with an optional fraction; no conversion to date types happens here.
	 */
	public String getInstanceCreationDate() {
		return InstanceCreationDate;
	}
	public void setInstanceCreationDate(String instanceCreationDate) {
		InstanceCreationDate = instanceCreationDate;
	}
	public String getInstanceCreationTime() {
		return InstanceCreationTime;
	}
	public void setInstanceCreationTime(String instanceCreationTime) {
		InstanceCreationTime = instanceCreationTime;
	}
	/**
	 * A DICOM UID is a dotted run of digits of at most 64 characters. It is kept verbatim, so
	 * matching must be an exact string comparison.
	 */
	public String getSOPClassUID() {
		return SOPClassUID;
	}
	public void setSOPClassUID(String sOPClassUID) {
		SOPClassUID = sOPClassUID;
	}
	public String getSOPInstanceUID() {
		return SOPInstanceUID;
	}
	public void setSOPInstanceUID(String sOPInstanceUID) {
		SOPInstanceUID = sOPInstanceUID;
	}
	/**
	 * StudyDate, SeriesDate, AcquisitionDate and ContentDate are independent fields. Setting one
	 * never fills or changes another.
	 */
	public String getStudyDate() {
		return StudyDate;
	}
	public void setStudyDate(String studyDate) {
		StudyDate = studyDate;
	}
	public String getSeriesDate() {
		return SeriesDate;
	}
	public void setSeriesDate(String seriesDate) {
		SeriesDate = seriesDate;
	}
	public String getAcquisitionDate() {
		return AcquisitionDate;
	}
	public void setAcquisitionDate(String acquisitionDate) {
		AcquisitionDate = acquisitionDate;
	}
	public String getContentDate() {
		return ContentDate;
	}
	public void setContentDate(String contentDate) {
		ContentDate = contentDate;
	}
	/**
	 * Each time field is separate from its date. To get a single timestamp, the caller joins the
	 * two strings, for example StudyDate with StudyTime.
	 */
	public String getStudyTime() {
		return StudyTime;
	}
	public void setStudyTime(String studyTime) {
		StudyTime = studyTime;
	}
	public String getSeriesTime() {
		return SeriesTime;
	}
	public void setSeriesTime(String seriesTime) {
		SeriesTime = seriesTime;
	}
	public String getAcquisitionTime() {
		return AcquisitionTime;
	}
	public void setAcquisitionTime(String acquisitionTime) {
		AcquisitionTime = acquisitionTime;
	}
	public String getContentTime() {
		return ContentTime;
	}
	public void setContentTime(String contentTime) {
		ContentTime = contentTime;
	}
	public String getAccessionNumber() {
		return AccessionNumber;
	}
	public void setAccessionNumber(String accessionNumber) {
		AccessionNumber = accessionNumber;
	}
	public String getModality() {
		return Modality;
	}
	public void setModality(String modality) {
		Modality = modality;
	}
	public String getManufacturer() {
		return Manufacturer;
	}
	public void setManufacturer(String manufacturer) {
		Manufacturer = manufacturer;
	}
	public String getInstitutionName() {
		return InstitutionName;
	}
	public void setInstitutionName(String institutionName) {
		InstitutionName = institutionName;
	}
	/**
	 * DICOM person names separate the family and given components with a caret. The caret is kept
	 * as is here, in this field and in the other name fields.
	 */
	public String getReferringPhysicianName() {
		return ReferringPhysicianName;
	}
	public void setReferringPhysicianName(String referringPhysicianName) {
		ReferringPhysicianName = referringPhysicianName;
	}
	public String getStationName() {
		return StationName;
	}
	public void setStationName(String stationName) {
		StationName = stationName;
	}
	public String getStudyDescription() {
		return StudyDescription;
	}
	public void setStudyDescription(String studyDescription) {
		StudyDescription = studyDescription;
	}
	public String getSeriesDescription() {
		return SeriesDescription;
	}
	public void setSeriesDescription(String seriesDescription) {
		SeriesDescription = seriesDescription;
	}
	public String getPerformingPhysicianName() {
		return PerformingPhysicianName;
	}
	public void setPerformingPhysicianName(String performingPhysicianName) {
		PerformingPhysicianName = performingPhysicianName;
	}
	public String getNameOfPhysiciansReadingStudy() {
		return NameOfPhysiciansReadingStudy;
	}
	public void setNameOfPhysiciansReadingStudy(String nameOfPhysiciansReadingStudy) {
		NameOfPhysiciansReadingStudy = nameOfPhysiciansReadingStudy;
	}
	public String getOperatorsName() {
		return OperatorsName;
	}
	public void setOperatorsName(String operatorsName) {
		OperatorsName = operatorsName;
	}
	public String getManufacturerModelName() {
		return ManufacturerModelName;
	}
	public void setManufacturerModelName(String manufacturerModelName) {
		ManufacturerModelName = manufacturerModelName;
	}
	/**
	 * Person name of the patient, kept in DICOM person-name form with caret-separated components
	 * and no reformatting.
	 */
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getPatientBirthDate() {
		return PatientBirthDate;
	}
	public void setPatientBirthDate(String patientBirthDate) {
		PatientBirthDate = patientBirthDate;
	}
	/**
	 * DICOM uses M, F or O here. No check restricts the value to these.
	 */
	public String getPatientSex() {
		return PatientSex;
	}
	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}
	public String getOtherPatientIDs() {
		return OtherPatientIDs;
	}
	public void setOtherPatientIDs(String otherPatientIDs) {
		OtherPatientIDs = otherPatientIDs;
	}
	/**
	 * DICOM ages are three digits plus a unit letter, for example 045Y for 45 years. The value is
	 * stored as text and is not turned into a number.
	 */
	public String getPatientAge() {
		return PatientAge;
	}
	public void setPatientAge(String patientAge) {
		PatientAge = patientAge;
	}
	public String getAdditionalPatientHistory() {
		return AdditionalPatientHistory;
	}
	public void setAdditionalPatientHistory(String additionalPatientHistory) {
		AdditionalPatientHistory = additionalPatientHistory;
	}
	public String getScanOptions() {
		return ScanOptions;
	}
	public void setScanOptions(String scanOptions) {
		ScanOptions = scanOptions;
	}
	/**
	 * Decimal string in millimetres. Trim it before calling Double.parseDouble, because DICOM
	 * decimal strings may carry padding spaces.
	 */
	public String getSliceThickness() {
		return SliceThickness;
	}
	public void setSliceThickness(String sliceThickness) {
		SliceThickness = sliceThickness;
	}
	/**
	 * The property name stays KVP under the JavaBeans rule, since the first two letters are
	 * capitals.
	 */
	public String getKVP() {
		return KVP;
	}
	public void setKVP(String kVP) {
		KVP = kVP;
	}
	public String getSpacingBetweenSlices() {
		return SpacingBetweenSlices;
	}
	public void setSpacingBetweenSlices(String spacingBetweenSlices) {
		SpacingBetweenSlices = spacingBetweenSlices;
	}
	public String getDataCollectionDiameter() {
		return DataCollectionDiameter;
	}
	public void setDataCollectionDiameter(String dataCollectionDiameter) {
		DataCollectionDiameter = dataCollectionDiameter;
	}
	public String getSoftwareVersions() {
		return SoftwareVersions;
	}
	public void setSoftwareVersions(String softwareVersions) {
		SoftwareVersions = softwareVersions;
	}
	public String getProtocolName() {
		return ProtocolName;
	}
	public void setProtocolName(String protocolName) {
		ProtocolName = protocolName;
	}
	public String getReconstructionDiameter() {
		return ReconstructionDiameter;
	}
	public void setReconstructionDiameter(String reconstructionDiameter) {
		ReconstructionDiameter = reconstructionDiameter;
	}
	public String getDistanceSourceToDetector() {
		return DistanceSourceToDetector;
	}
	public void setDistanceSourceToDetector(String distanceSourceToDetector) {
		DistanceSourceToDetector = distanceSourceToDetector;
	}
	public String getDistanceSourceToPatient() {
		return DistanceSourceToPatient;
	}
	public void setDistanceSourceToPatient(String distanceSourceToPatient) {
		DistanceSourceToPatient = distanceSourceToPatient;
	}
	public String getGantryDetectorTilt() {
		return GantryDetectorTilt;
	}
	public void setGantryDetectorTilt(String gantryDetectorTilt) {
		GantryDetectorTilt = gantryDetectorTilt;
	}
	public String getTableHeight() {
		return TableHeight;
	}
	public void setTableHeight(String tableHeight) {
		TableHeight = tableHeight;
	}
	public String getRotationDirection() {
		return RotationDirection;
	}
	public void setRotationDirection(String rotationDirection) {
		RotationDirection = rotationDirection;
	}
	/**
	 * Per DICOM, ExposureTime is in milliseconds, XRayTubeCurrent in milliamperes and Exposure in
	 * milliampere-seconds. All three are kept as unparsed text.
	 */
	public String getExposureTime() {
		return ExposureTime;
	}
	public void setExposureTime(String exposureTime) {
		ExposureTime = exposureTime;
	}
	public String getXRayTubeCurrent() {
		return XRayTubeCurrent;
	}
	public void setXRayTubeCurrent(String xRayTubeCurrent) {
		XRayTubeCurrent = xRayTubeCurrent;
	}
	public String getExposure() {
		return Exposure;
	}
	public void setExposure(String exposure) {
		Exposure = exposure;
	}
	public String getFilterType() {
		return FilterType;
	}
	public void setFilterType(String filterType) {
		FilterType = filterType;
	}
	public String getGeneratorPower() {
		return GeneratorPower;
	}
	public void setGeneratorPower(String generatorPower) {
		GeneratorPower = generatorPower;
	}
	public String getFocalSpots() {
		return FocalSpots;
	}
	public void setFocalSpots(String focalSpots) {
		FocalSpots = focalSpots;
	}
	public String getConvolutionKernel() {
		return ConvolutionKernel;
	}
	public void setConvolutionKernel(String convolutionKernel) {
		ConvolutionKernel = convolutionKernel;
	}
	public String getPatientPosition() {
		return PatientPosition;
	}
	public void setPatientPosition(String patientPosition) {
		PatientPosition = patientPosition;
	}
	public String getStudyInstanceUID() {
		return StudyInstanceUID;
	}
	public void setStudyInstanceUID(String studyInstanceUID) {
		StudyInstanceUID = studyInstanceUID;
	}
	public String getSeriesInstanceUID() {
		return SeriesInstanceUID;
	}
	public void setSeriesInstanceUID(String seriesInstanceUID) {
		SeriesInstanceUID = seriesInstanceUID;
	}
	public String getStudyID() {
		return StudyID;
	}
	public void setStudyID(String studyID) {
		StudyID = studyID;
	}
	public String getSeriesNumber() {
		return SeriesNumber;
	}
	public void setSeriesNumber(String seriesNumber) {
		SeriesNumber = seriesNumber;
	}
	public String getAcquisitionNumber() {
		return AcquisitionNumber;
	}
	public void setAcquisitionNumber(String acquisitionNumber) {
		AcquisitionNumber = acquisitionNumber;
	}
	public String getInstanceNumber() {
		return InstanceNumber;
	}
	public void setInstanceNumber(String instanceNumber) {
		InstanceNumber = instanceNumber;
	}
	/**
	 * DICOM gives three values here, x, y and z in millimetres, for the first transmitted pixel.
	 * They are held in one String that the caller must split.
	 */
	public String getImagePositionPatient() {
		return ImagePositionPatient;
	}
	public void setImagePositionPatient(String imagePositionPatient) {
		ImagePositionPatient = imagePositionPatient;
	}
	/**
	 * DICOM gives six direction cosines here, three for the row direction followed by three for
	 * the column direction. They are held in one String.
	 */
	public String getImageOrientationPatient() {
		return ImageOrientationPatient;
	}
	public void setImageOrientationPatient(String imageOrientationPatient) {
		ImageOrientationPatient = imageOrientationPatient;
	}
	public String getFrameOfReferenceUID() {
		return FrameOfReferenceUID;
	}
	public void setFrameOfReferenceUID(String frameOfReferenceUID) {
		FrameOfReferenceUID = frameOfReferenceUID;
	}
	public String getPositionReferenceIndicator() {
		return PositionReferenceIndicator;
	}
	public void setPositionReferenceIndicator(String positionReferenceIndicator) {
		PositionReferenceIndicator = positionReferenceIndicator;
	}
	public String getSliceLocation() {
		return SliceLocation;
	}
	public void setSliceLocation(String sliceLocation) {
		SliceLocation = sliceLocation;
	}
	public String getSamplesPerPixel() {
		return SamplesPerPixel;
	}
	public void setSamplesPerPixel(String samplesPerPixel) {
		SamplesPerPixel = samplesPerPixel;
	}
	public String getPhotometricInterpretation() {
		return PhotometricInterpretation;
	}
	public void setPhotometricInterpretation(String photometricInterpretation) {
		PhotometricInterpretation = photometricInterpretation;
	}
	/**
	 * Rows and Columns arrive as text and need Integer.parseInt. Pixels per frame are Rows times
	 * Columns; for example, 512 by 512 gives 262144.
	 */
	public String getRows() {
		return Rows;
	}
	public void setRows(String rows) {
		Rows = rows;
	}
	public String getColumns() {
		return Columns;
	}
	public void setColumns(String columns) {
		Columns = columns;
	}
	/**
	 * Two values in DICOM: spacing between rows, then between columns, in millimetres. Physical
	 * width is Columns times column spacing; for example, 512 times 0.7 gives 358.4 mm.
	 */
	public String getPixelSpacing() {
		return PixelSpacing;
	}
	public void setPixelSpacing(String pixelSpacing) {
		PixelSpacing = pixelSpacing;
	}
	/**
	 * Typical related values are BitsAllocated 16 and BitsStored 12, which give HighBit 11, that
	 * is BitsStored minus 1. Nothing here enforces that relation.
	 */
	public String getBitsAllocated() {
		return BitsAllocated;
	}
	public void setBitsAllocated(String bitsAllocated) {
		BitsAllocated = bitsAllocated;
	}
	public String getBitsStored() {
		return BitsStored;
	}
	public void setBitsStored(String bitsStored) {
		BitsStored = bitsStored;
	}
	public String getHighBit() {
		return HighBit;
	}
	public void setHighBit(String highBit) {
		HighBit = highBit;
	}
	/**
	 * In DICOM, 0 means unsigned samples and 1 means two's complement. The padding value below is
	 * read under the same representation.
	 */
	public String getPixelRepresentation() {
		return PixelRepresentation;
	}
	public void setPixelRepresentation(String pixelRepresentation) {
		PixelRepresentation = pixelRepresentation;
	}
	public String getPixelPaddingValue() {
		return PixelPaddingValue;
	}
	public void setPixelPaddingValue(String pixelPaddingValue) {
		PixelPaddingValue = pixelPaddingValue;
	}
	/**
	 * The displayed range runs from center minus width/2 to center plus width/2. For example,
	 * center 40 and width 400 map the range -160 to 240 onto the grey scale.
	 */
	public String getWindowCenter() {
		return WindowCenter;
	}
	public void setWindowCenter(String windowCenter) {
		WindowCenter = windowCenter;
	}
	public String getWindowWidth() {
		return WindowWidth;
	}
	public void setWindowWidth(String windowWidth) {
		WindowWidth = windowWidth;
	}
	/**
	 * The output value is stored value times RescaleSlope plus RescaleIntercept. For example, a
	 * stored value of 1000 with slope 1 and intercept -1024 gives -24.
	 */
	public String getRescaleIntercept() {
		return RescaleIntercept;
	}
	public void setRescaleIntercept(String rescaleIntercept) {
		RescaleIntercept = rescaleIntercept;
	}
	public String getRescaleSlope() {
		return RescaleSlope;
	}
	public void setRescaleSlope(String rescaleSlope) {
		RescaleSlope = rescaleSlope;
	}
	/**
	 * Names the unit of the rescaled values, for example HU. It is only recorded and is not
	 * applied.
	 */
	public String getRescaleType() {
		return RescaleType;
	}
	public void setRescaleType(String rescaleType) {
		RescaleType = rescaleType;
	}
	/**
	 * The procedure step date and time are separate strings, like the other date/time pairs in
	 * this class.
	 */
	public String getPerformedProcedureStepStartDate() {
		return PerformedProcedureStepStartDate;
	}
	public void setPerformedProcedureStepStartDate(String performedProcedureStepStartDate) {
		PerformedProcedureStepStartDate = performedProcedureStepStartDate;
	}
	public String getPerformedProcedureStepStartTime() {
		return PerformedProcedureStepStartTime;
	}
	public void setPerformedProcedureStepStartTime(String performedProcedureStepStartTime) {
		PerformedProcedureStepStartTime = performedProcedureStepStartTime;
	}
	public String getPerformedProcedureStepID() {
		return PerformedProcedureStepID;
	}
	public void setPerformedProcedureStepID(String performedProcedureStepID) {
		PerformedProcedureStepID = performedProcedureStepID;
	}	
}
